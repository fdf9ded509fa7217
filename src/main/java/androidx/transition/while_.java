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
  private ViewGroup OooO0OO;
  /**
   * 构造器中传入的layout。
   */
  private View      OooO0Oo;

  /**
   * 要膨胀的布局文件的id，没有时为-1。
   */
  private int  OooO0O0 = -1;
  /**
   * 视图的上下文。
   */
  private Context OooO00o;
  /**
   * 退出场景时执行的动作对象。
   */
  private Runnable  OooO0o;
  /**
   * 进入场景时执行的动作对象。
   */
  private Runnable  OooO0o0;

  /**
   * Constructs a scene whose views are inflated from a layout resource.
   * 构造一个从布局资源膨胀的场景，由{@link #OooO0Oo(ViewGroup, int, Context)}调用。
   */
  private while_(ViewGroup sceneRoot, int layoutId, Context context)
  {
    this.OooO00o = context;
    this.OooO0OO = sceneRoot;
    this.OooO0O0 = layoutId;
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
    this.OooO0OO = sceneRoot;
    this.OooO0Oo = layout;
  }

  /**
   * Constructs a Scene with an empty view hierarchy, suitable for dynamically populating
   * with a view hierarchy.
   * 使用空视图层次结构构造场景，适合用视图层次结构动态填充。
   *
   * @param sceneRoot The view hierarchy in which scene changes and transitions will take
   *                  place.
   * @see #OooO0Oo(ViewGroup, int, Context)
   */
  public while_(@NeverNull
                		ViewGroup sceneRoot)
  {
    this.OooO0OO = sceneRoot;
  }

  /**
   * Retrieve the Scene object that is tagged as the current scene on the parent ViewGroup.
   * This information is set in {@link #OooO00o()}, so if that method is not called,
   * the current scene will be {@code null}.
   * 将场景对象检索为父ViewGroup上的当前场景。该信息在{@link #OooO00o()}中设置，因此
   * 如果没有调用该方法，则当前场景将为null。
   *
   * @param sceneRoot The root of the view hierarchy, within which the current scene is queried by.
   * @return The current scene, if the scene root is tagged with the given scene.
   */
  @MaybeNull
  public static while_ OooO0OO(@NeverNull
                                ViewGroup sceneRoot)
  {
    // Returns null if the scene that was last entered was never tagged on this root, or if the tag
    // was cleared by passing null to OooO0oO.
    return (while_) sceneRoot.getTag(R.id.transition_current_scene);
  }

  /**
   * 获取与一个布局id对应的场景对象。
   */
  @NeverNull
  public static while_ OooO0Oo(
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
  static void OooO0oO(@NeverNull ViewGroup sceneRoot, @MaybeNull while_ scene)
  {
    sceneRoot.setTag(R.id.transition_current_scene, scene);
  }

  /**
   * Set a runnable to be executed by {@link #OooO0O0()} while this is the current scene.
   * 设置退出当前场景时执行的runnable对象。
   */
  public void OooO(@MaybeNull Runnable action)
  {
    OooO0o = action;
  }

  /**
   * Set a runnable to be executed when {@link #OooO00o() entering} this scene.
   * 设置进入这个场景时执行的runnable对象。
   */
  public void OooO0oo(@MaybeNull Runnable action)
  {
    OooO0o0 = action;
  }

  /**
   * 进入当前的场景对象，执行相关的操作。
   */
  public void OooO00o()
  {

    // Apply layout change, if any
    if (OooO0O0 > 0 || OooO0Oo != null)
    {
      // empty out parent container before adding to it
      OooO0o0().removeAllViews();

      // A layout id takes precedence over a view. Ids of 0 or below count as no layout, so the
      // default of -1 skips inflation.
      if (OooO0O0 > 0)
      {
        // Passing the root as the parent attaches the inflated views to it directly, right after
        // the removeAllViews call above.
        LayoutInflater.from(OooO00o).inflate(OooO0O0, OooO0OO);
      } else
      {
        // Scenes created with only a root reach neither branch, so entering them leaves the root's
        // current children in place.
        OooO0OO.addView(OooO0Oo);
      }
    }

    // Run the enter action, if set
    if (OooO0o0 != null)
    {
      // The enter action runs after the views are in place but before this scene is tagged, so
      // during it the root still reports the previous scene as current.
      OooO0o0.run();
    }

    OooO0oO(OooO0OO, this);
  }

  /**
   * 离开当前的场景对象， 退出相关的操作。
   */
  public void OooO0O0()
  {
    // The exit action runs only while this scene is still the one tagged on its root. Once another
    // scene has been entered, calling this does nothing.
    if (OooO0OO(OooO0OO) == this)
    {
      if (OooO0o != null)
      {
        OooO0o.run();
      }
    }
  }

  /**
   * Returns whether this scene represents a layout resource or not.
   * 返回此场景是否表示布局资源。
   *
   * @return Whether this scene represents a layout resource or not.
   */
  boolean OooO0o()
  {
    // Matches the check used when entering, so an id of 0 is never treated as a layout.
    return OooO0O0 > 0;
  }

  /**
   * This returns the root ViewGroup that holds the scene.
   * 这将返回包含场景的根ViewGroup。
   *
   * @return The scene root.
   */
  @NeverNull
  public ViewGroup OooO0o0()
  {
    return OooO0OO;
  }
}
