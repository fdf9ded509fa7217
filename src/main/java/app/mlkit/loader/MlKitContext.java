/*
 * Holds one process-wide component container in a static instance guarded by a static lock. An
 * initialize method creates it once; getInstance and the getOrCreate methods then return it.
 * Creation builds a ComponentRuntime that also exposes the application Context and this
 * MlKitContext as components, then starts its eager components. A second initialize fails, while
 * getOrCreate returns the existing instance and ignores its arguments.
 */
package app.mlkit.loader;

import android.content.Context;

import app.task.TaskExecutors;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import annotations.NonNull;
import annotations.Nullable;
import app.annotation.InternalApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

/**
 * 进程内的组件容器，管理 SDK 使用的组件以及上下文、执行器等依赖。
 */
@InternalApi
public class MlKitContext {

  /**
   * Every static method synchronizes on this lock; getOrCreate calls an initialize method while
   * already holding it, which works because Java monitors are reentrant.
   */
  private static final Object lock = new Object();

  @Nullable
  private static MlKitContext instance;

  /**
   * Built during initialization and used by get for every lookup.
   */
  @Nullable private ComponentRuntime componentRuntime;

  /**
   * 保持预期的构造函数私有，inaccessible to anyone who isn't in this class.
   */
  private MlKitContext() {}

  @NonNull
  public static MlKitContext initializeDefault(@NonNull Context applicationContext) {
    synchronized (lock) {
      return initialize(applicationContext, TaskExecutors.MAIN_THREAD_EXECUTOR);
    }
  }

  @NonNull
  public static MlKitContext initialize(
      @NonNull Context applicationContext, @NonNull Executor executor) {
    synchronized (lock) {
      // checkState throws IllegalStateException here, so initialization can succeed only once per
      // process.
      Preconditions.checkState(instance == null, "MlKitContext is already initialized");
      MlKitContext newInstance = new MlKitContext();
      // The instance is published before the runtime is built, and the same object is registered
      // below as the MlKitContext component.
      instance = newInstance;
      applicationContext = applicationContextOf(applicationContext);
      // Registrars found by discovery on the application context are added lazily, next to the
      // Context and this MlKitContext as fixed components; the given executor goes to the runtime
      // builder.
      newInstance.componentRuntime =
          ComponentRuntime.builder(executor)
              .addLazyComponentRegistrars(
                  ComponentDiscovery.forContext(
                          applicationContext, MlKitComponentDiscoveryService.class)
                      .discoverLazy())
              .addComponent(Component.of(applicationContext, Context.class))
              .addComponent(Component.of(newInstance, MlKitContext.class))
              .build();
      // Eager components are created now instead of on first lookup.
      newInstance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  @InternalApi
  @NonNull
  public static MlKitContext initializeWith(
      @NonNull Context applicationContext, @NonNull List<ComponentRegistrar> components) {
    synchronized (lock) {
      Preconditions.checkState(instance == null, "MlKitContext is already initialized");
      final MlKitContext newInstance = new MlKitContext();
      instance = newInstance;
      applicationContext = applicationContextOf(applicationContext);

      // Registrars are keyed by class, so if two share a class only the later one in the list
      // survives, and the runtime gets them in HashMap order, not list order.
      Map<Class<?>, ComponentRegistrar> componentMap = new HashMap<>();
      for (ComponentRegistrar component : components) {
        componentMap.put(component.getClass(), component);
      }
      // Unlike initialize, this path always uses the main-thread executor and only the supplied
      // registrars, without discovery.
      newInstance.componentRuntime =
          new ComponentRuntime(
              TaskExecutors.MAIN_THREAD_EXECUTOR,
              new ArrayList<>(componentMap.values()),
              Component.of(applicationContext, Context.class),
              Component.of(newInstance, MlKitContext.class));
      newInstance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  @InternalApi
  @NonNull
  public static MlKitContext getOrCreate(
      @NonNull Context applicationContext, @NonNull List<ComponentRegistrar> components) {
    synchronized (lock) {
      if (instance != null) {
        return instance;
      }
      return initializeWith(applicationContext, components);
    }
  }

  @InternalApi
  @NonNull
  public static MlKitContext getOrCreateDefault(@NonNull Context applicationContext) {
    synchronized (lock) {
      if (instance != null) {
        return instance;
      }
      return initializeDefault(applicationContext);
    }
  }

  @InternalApi
  @NonNull
  public static MlKitContext getOrCreateWithExecutor(
      @NonNull Context applicationContext, @NonNull Executor executor) {
    synchronized (lock) {
      if (instance != null) {
        return instance;
      }
      return initialize(applicationContext, executor);
    }
  }

  @InternalApi
  @NonNull
  public static MlKitContext getInstance() {
    synchronized (lock) {
      Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
      return Preconditions.checkNotNull(instance);
    }
  }

  private static Context applicationContextOf(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Falls back to the given context when getApplicationContext returns null.
    return applicationContext != null ? applicationContext : context;
  }

  /**
   * 从容器中获取类型 T 的对象。
   */
  @InternalApi
  @NonNull
  public <T> T get(@NonNull Class<T> type) {
    // Fails unless this object is still the registered instance.
    Preconditions.checkState(
        instance == this, "MlKitContext has been deleted");
    Preconditions.checkNotNull(componentRuntime);
    return componentRuntime.get(type);
  }

  @InternalApi
  @NonNull
  public Context getContext() {
    return get(Context.class);
  }
}
