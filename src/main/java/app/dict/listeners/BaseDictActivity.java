/*
 * Abstract activity base that adds a view cache to BaseActivity: each instance owns a ViewCache,
 * subclasses must supply an AiPromptFragment from createDelegate, and both view lookup and
 * onCreate are native.
 */
package app.dict.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.AiPromptFragment;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import g1.CachedViewHost;
import g1.CachedViewHost2;
import g1.ViewCache;

public abstract class BaseDictActivity extends BaseActivity implements CachedViewHost {
  /**
   * Created together with the instance, so the cache exists before onCreate runs; because it is
   * private, subclasses cannot replace it.
   */
  @NonNull
  private ViewCache finder = new ViewCache();

  static {
    NativeUtil.classes2Ini0(1640);
  }

  /**
   * Subclasses must return a non-null fragment.
   */
  public abstract @NonNull AiPromptFragment createDelegate();

  /**
   * Final, so subclasses cannot change how lookup works; the Class argument fixes the returned
   * view type, and the result may be null.
   */
  @Override
  public final native @Nullable <T extends View> T findViewByIdCached(
      CachedViewHost2 host, int id_, Class<T> type);

  @Override
  protected native void onCreate(Bundle savedInstanceState);
}
