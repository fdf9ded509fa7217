package androidx.transition;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotations.LayoutResource;
import annotations.MaybeNull;
import annotations.NeverNull;

/**
 * A scene holds the views that are put into its root {@link ViewGroup} when it is entered,
 * either inflated from a layout resource or given as a view hierarchy.
 * 场景保存进入时放入其根视图的视图，可以从布局资源膨胀，也可以是传入的视图层次结构。
 *
 * <p>The root is tagged with the scene that was entered last, and the scenes created from
 * layout resources are cached on the root by their layout id.</p>
 */
public class while_
{
  /**
   * 场景的根视图。
   */
  private ViewGroup mSceneRoot;
  /**
   * 构造器中传入的layout。
   */
  private View      mLayout;

  /**
   * 要膨胀的布局文件的id，没有时为-1。
   */
  private int  mLayoutId = -1;
  /**
   * 视图的上下文。
   */
  private Context mContext;
  /**
   * 退出场景时执行的动作对象。
   */
  private Runnable  mExitAction;
  /**
   * 进入场景时执行的动作对象。
   */
  private Runnable  mEnterAction;

  /**
   * Constructs a scene whose views are inflated from a layout resource.
   * 构造一个从布局资源膨胀的场景，由{@link #getSceneForLayout(ViewGroup, int, Context)}调用。
   */
  private while_(ViewGroup sceneRoot, int layoutId, Context context)
  {
    this.mContext = context;
    this.mSceneRoot = sceneRoot;
    this.mLayoutId = layoutId;
  }

  /**
   * Constructs a scene which contains a view hierarchy which is
   * dynamically set up for the scene instead of being inflated from a layout file.
   * 构造一个场景，其中包含的视图层次结构动态地设置为场景，而不是从布局文件膨胀。
   *
   * @param sceneRoot The root of the hierarchy in which scene changes and transitions will
   * take place. 场景更改和转换所在的层次结构的根
   * @param layout    The view hierarchy of the scene, if it is not just the view
   *                  hierarchy rooted at sceneRoot.
   */
  public while_(@NeverNull ViewGroup sceneRoot, @NeverNull View layout)
  {
    this.mSceneRoot = sceneRoot;
    this.mLayout = layout;
  }

  /**
   * Constructs a Scene with an empty view hierarchy, suitable for dynamically populating
   * with a view hierarchy.
   * 使用空视图层次结构构造场景，适合用视图层次结构动态填充。
   *
   * @param sceneRoot The view hierarchy in which scene changes and transitions will take
   *                  place.
   * @see #getSceneForLayout(ViewGroup, int, Context)
   */
  public while_(@NeverNull
                		ViewGroup sceneRoot)
  {
    this.mSceneRoot = sceneRoot;
  }

  /**
   * Retrieve the Scene object that is tagged as the current scene on the parent ViewGroup.
   * This information is set in {@link #enter()}, so if that method is not called,
   * the current scene will be {@code null}.
   * 将场景对象检索为父ViewGroup上的当前场景。该信息在{@link #enter()}中设置，因此
   * 如果没有调用该方法，则当前场景将为null。
   *
   * @param sceneRoot The root of the view hierarchy, within which the current scene is queried by.
   * @return The current scene, if the scene root is tagged with the given scene.
   */
  @MaybeNull
  public static while_ getCurrentScene(@NeverNull
                                ViewGroup sceneRoot)
  {
    // Returns null if the scene that was last entered was never tagged on this root, or if the tag
    // was cleared by passing null to setCurrentScene.
    return (while_) sceneRoot.getTag(R.id.transition_current_scene);
  }

  /**
   * 获取与一个布局id对应的场景对象。
   */
  @NeverNull
  public static while_ getSceneForLayout(
    @NeverNull
            ViewGroup sceneRoot,
    @LayoutResource
            int layoutId,
    @NeverNull
            Context c)
  {
    // The cache lives on the root itself, so each root has its own map, and two roots given the
    // same layout id get separate scenes.
    SparseArray<while_> scenes = (SparseArray<while_>) sceneRoot.getTag(R.id.transition_scene_layoutid_cache);
    if (scenes == null)
    {
      scenes = new SparseArray<>();
      sceneRoot.setTag(R.id.transition_scene_layoutid_cache, scenes);
    }

    // A repeated call with the same root and layout id returns the first scene, and the Context
    // passed in the later call is ignored.
    while_ scene = scenes.get(layoutId);
    if (scene != null)
    {
      return scene;
    }

    scene = new while_(sceneRoot, layoutId, c);
    scenes.put(layoutId, scene);

    return scene;
  }

  /**
   * 设置当前的场景对象到当前场景的根布局对象上。
   */
  static void setCurrentScene(@NeverNull ViewGroup sceneRoot, @MaybeNull while_ scene)
  {
    sceneRoot.setTag(R.id.transition_current_scene, scene);
  }

  /**
   * Set a runnable to be executed by {@link #exit()} while this is the current scene.
   * 设置退出当前场景时执行的runnable对象。
   */
  public void setExitAction(@MaybeNull Runnable action)
  {
    mExitAction = action;
  }

  /**
   * Set a runnable to be executed when {@link #enter() entering} this scene.
   * 设置进入这个场景时执行的runnable对象。
   */
  public void setEnterAction(@MaybeNull Runnable action)
  {
    mEnterAction = action;
  }

  /**
   * 进入当前的场景对象，执行相关的操作。
   */
  public void enter()
  {

    // Apply layout change, if any
    if (mLayoutId > 0 || mLayout != null)
    {
      // empty out parent container before adding to it
      getSceneRoot().removeAllViews();

      // A layout id takes precedence over a view. Ids of 0 or below count as no layout, so the
      // default of -1 skips inflation.
      if (mLayoutId > 0)
      {
        // Passing the root as the parent attaches the inflated views to it directly, right after
        // the removeAllViews call above.
        LayoutInflater.from(mContext).inflate(mLayoutId, mSceneRoot);
      } else
      {
        // Scenes created with only a root reach neither branch, so entering them leaves the root's
        // current children in place.
        mSceneRoot.addView(mLayout);
      }
    }

    // Run the enter action, if set
    if (mEnterAction != null)
    {
      // The enter action runs after the views are in place but before this scene is tagged, so
      // during it the root still reports the previous scene as current.
      mEnterAction.run();
    }

    setCurrentScene(mSceneRoot, this);
  }

  /**
   * 离开当前的场景对象， 退出相关的操作。
   */
  public void exit()
  {
    // The exit action runs only while this scene is still the one tagged on its root. Once another
    // scene has been entered, calling this does nothing.
    if (getCurrentScene(mSceneRoot) == this)
    {
      if (mExitAction != null)
      {
        mExitAction.run();
      }
    }
  }

  /**
   * Returns whether this scene represents a layout resource or not.
   * 返回此场景是否表示布局资源。
   *
   * @return Whether this scene represents a layout resource or not.
   */
  boolean isCreatedFromLayoutResource()
  {
    // Matches the check used when entering, so an id of 0 is never treated as a layout.
    return mLayoutId > 0;
  }

  /**
   * This returns the root ViewGroup that holds the scene.
   * 这将返回包含场景的根ViewGroup。
   *
   * @return The scene root.
   */
  @NeverNull
  public ViewGroup getSceneRoot()
  {
    return mSceneRoot;
  }
}
