/*
 * Pager adapter that serves one ChapterFragment per ChapterInfo and keeps a list of fragments
 * indexed by position. The list starts with one null slot per chapter. getItem fills a slot on
 * first use, instantiateItem overwrites it with the superclass's result, and destroyItem clears
 * it.
 */
package app.reader.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.while_;

import com.altatro.teltano.ui.view.DirectionalViewpager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.reader.fragment.ChapterFragment;

import vx.ChapterInfo;

public class ChapterPagerAdapter extends while_ {
  private List<ChapterInfo> items;
  private String bookId;
  private String bookPath;
  private DirectionalViewpager pager;
  private ArrayList<Fragment> fragments;

  public ChapterPagerAdapter(FragmentManager fm, List<ChapterInfo> chaptersInfos, String bookIdent, String bPath,
      DirectionalViewpager dvViewPager) {
    super(fm);
    bookId = bookIdent;
    items = chaptersInfos;
    bookPath = bPath;
    pager = dvViewPager;
    if (items == null) {
      fragments = new ArrayList<>();
    } else {
      fragments = new ArrayList<>(Arrays.asList(new Fragment[items.size()]));
    }
  }

  public ArrayList<Fragment> getFragments() {
    return fragments;
  }

  /**
   * Calls release on each ChapterFragment but keeps the references and slots.
   */
  public void clearFragments() {
    if (fragments != null) {
      for (Fragment f : fragments) {
        if (f instanceof ChapterFragment) {
          ((ChapterFragment) f).release();
        }
      }
    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    // Skips positions beyond the list sized at construction.
    if (position >= fragments.size()) return;
    fragments.set(position, null);
  }

  @Override
  public int getCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public Fragment getItem(int position) {
    // A null or empty list and out-of-range positions return null instead of creating a fragment.
    if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
      return null;
    }

    Fragment fragment = fragments.get(position);
    if (fragment == null) {
      fragment = ChapterFragment.newInstance(position, bookId, items.get(position), bookPath, pager);
      fragments.set(position, fragment);
    }
    return fragment;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    if (position >= fragments.size()) return fragment;
    // The slot takes whatever fragment the superclass returned, which need not be the one getItem
    // stored.
    fragments.set(position, fragment);
    return fragment;
  }
}
