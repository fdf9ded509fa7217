/*
 * Hosts one of several settings screens chosen by an integer type extra, with a title extra shown
 * in the action bar or toolbar. The static launch helpers build the intent, onCreate picks a
 * layout, and dispatchIntent routes the type to a pager of two fragments or a single fragment in
 * the container. When showProfileFragment or showSettingsFragment runs, the fragment it creates is
 * kept in currentFragment, which then receives activity results and may absorb one back press. In
 * pager mode, back steps from the second page to the first before leaving.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.settings.ui.BackHandlerFragment;
import app.settings.ui.ChangeCredentialFragment;
import app.settings.ui.IndexedListFragment;
import app.settings.ui.RadioPreferenceFragment;
import app.settings.ui.WordInputFragment;
import app.util.StorageFileUtils;

import com.altatro.R;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.dict.ui.widget.NoScrollViewPager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

import annotation.IntInput;
import annotation.IntRange;
import annotation.Nullable2;

/**
 * Activity hosting one of several fragments, chosen by the type extra of its intent.
 */

public class UserCommonActivity extends BaseActivity
{

	private static final int TYPE_SAMPLE_INFO = 100;

	private static final int TYPE_PROFILE_PAGER = 105;
	/**
	 * Derived from TYPE_PROFILE_PAGER: 3 + 105 = 108, the value dispatchIntent and showPagerMode
	 * treat as pager mode.
	 */
	private static final int TYPE_PAGER_TAB = 3 + TYPE_PROFILE_PAGER;
	private static final int TYPE_PAGE_SECOND = 6 + TYPE_PROFILE_PAGER;
	private static final int TYPE_PROFILE = 107;
	private static final int TYPE_BUNDLE_TAB = 109;
	private static final int TYPE_EXTRA_1 = 104;
	private static final int TYPE_SAMPLE_BUNDLE = 110;
	private static final int TYPE_EXTRA_2 = 101;
	private static final int TYPE_AVATAR = 102;
	private static final int TYPE_EXTRA_3 = 103;
	private static final int TYPE_EDIT = 106;

	/**
	 * Evaluates to 1 + 100 = 101.
	 */
	public static final int TYPE_DEFAULT_ALT = 1 + TYPE_SAMPLE_INFO;
	public static final int TYPE_SETTINGS_ALT = 102;
	public static final int TYPE_PAGE_TAB = 103;
	public static final int TYPE_PAGE_FOUR = 104;
	public static final int TYPE_SETTINGS_DEFAULT = TYPE_PROFILE_PAGER;
	public static final int TYPE_PAGE_SIX = 106;

    public static final int REQUEST_CODE_69 = 69;


    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the fragment set by showProfileFragment or showSettingsFragment gets results; in
		// pager or radio-preference mode currentFragment stays null and forwarding stops here.
		if (currentFragment == null) {
            return;
        }
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

	private void showPagerMode(Intent intent) {
		// The type defaults to TYPE_PAGER_TAB, and the pager is built only when the extra equals
		// 108.
		int displayMode = intent.getIntExtra(EXTRA_TYPE, TYPE_PAGER_TAB);
		if (displayMode == TYPE_PAGER_TAB) {
			// Hides the single-fragment container and shows the pager with swiping turned off, so
			// pages change only through code such as switchToSecondPage or onBackPressed.
			findViewById(R.id.fragment_container).setVisibility(View.GONE);
			viewPager.setVisibility(View.VISIBLE);
			viewPager.setNoScrollable(true);
			viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

				// Holds each page once it is built, so repeated getItem calls return the same
				// instance; updateFirstPage relies on this to reach the fragment already on
				// screen.
				private Fragment[] fragments;

				{
					fragments = new Fragment[2];
				}

				@Override
				public Fragment getItem(int position) {
					if (fragments[position] == null) {
						if (position == 0) {
							Fragment fragment = new ChangeCredentialFragment();
							Bundle args = new Bundle();
							// The first page is a ChangeCredentialFragment given the integer 1
							// under a key from Decryptor.decrypt.
							args.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
							fragment.setArguments(args);
							fragments[position] = fragment;
						} else if (position == 1) {
							fragments[position] = new IndexedListFragment();
						}
					}
					// Positions other than 0 and 1 are never requested because getCount returns 2.
					return fragments[position];
				}

				@Override
				public int getCount() {
					return 2;
				}
			});
		}
	}


	@SuppressWarnings("unused")
	public void switchToSecondPage() {
        // Only acts in pager mode; otherwise the pager is hidden and the call does nothing.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setCurrentItem(1);
        }
    }

	public void updateFirstPage(String title, String initialCodes) {
		if (viewPager.getVisibility() == View.VISIBLE) {
			FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
			// getItem returns the cached first page rather than a new one, so the title and prefix
			// reach the visible fragment before the pager moves back to it.
			Fragment fragment = adapter.getItem(0);
			if (fragment != null && fragment instanceof ChangeCredentialFragment) {
				((ChangeCredentialFragment) fragment).setTitleAndPrefix(title, initialCodes);
				viewPager.setCurrentItem(0);
			}
		}
	}


    @Override
	public void onBackPressed() {
		// In pager mode on page 1, back returns to page 0 and the activity stays open.
		if (viewPager.getVisibility() == View.VISIBLE && viewPager.getCurrentItem() == 1) {
			viewPager.setCurrentItem(0);
			return;
		} else if (!backPressHandled && currentFragment != null && currentFragment instanceof BackHandlerFragment) {
			// The fragment may consume only the first back press; the next one always goes through.
			backPressHandled = true;
			// When isDismissible returns true the press is consumed; because backPressHandled is
			// now true, the next press skips this branch and finishes the activity.
			if (((BackHandlerFragment) currentFragment).isDismissible()) {
				return;
			}
		}
		// Resetting the flag lets the fragment again see the first press of a later back sequence.
		backPressHandled = false;
		super.onBackPressed();
    }


	/**
	 * True after the current fragment has been offered one back press; cleared on every press that
	 * reaches super.onBackPressed.
	 */
	private boolean backPressHandled;
	/**
	 * Looked up in onCreate before dispatchIntent, since showPagerMode and onBackPressed read its
	 * visibility.
	 */
	private NoScrollViewPager viewPager;
    private Fragment currentFragment;


    //region  Static helpers


	private static String EXTRA_TITLE = Decryptor.decrypt(new byte[]{}, new byte[]{});

	private static String EXTRA_TYPE = Decryptor.decrypt(new byte[]{}, new byte[]{});

	private static String EXTRA_BUNDLE = Decryptor.decrypt(new byte[]{}, new byte[]{});
	
	/**
	 * Opens the profile screen: type 107 routes to showProfileFragment.
	 */
	public static void launchProfile(Activity activity) {
		Intent starter = new Intent(activity, UserCommonActivity.class);
		starter.putExtra(EXTRA_TYPE, TYPE_PROFILE);
		starter.putExtra(EXTRA_TITLE, activity.getString(R.string.title_profile));
		activity.startActivity(starter);
	}

	public static void launchPager(Activity activity) {
		Intent starter = new Intent(activity, UserCommonActivity.class);
		// Type 108 opens the two-page pager.
		starter.putExtra(EXTRA_TYPE, TYPE_PAGER_TAB);
		starter.putExtra(EXTRA_TITLE, activity.getString(R.string.title_pager));
		activity.startActivity(starter);
	}

	public static void launchTabs(Activity activity) {
		Intent starter = new Intent(activity, UserCommonActivity.class);
		// Type 106 routes to showSettingsFragment, which sets the WordInputFragment to mode 0.
		starter.putExtra(EXTRA_TYPE, TYPE_EDIT);
		starter.putExtra(EXTRA_TITLE, activity.getString(R.string.title_tabs));
		activity.startActivity(starter);
	}

	/**
	 * Avatar edit
	 */
	public static void launchAvatarEdit(Activity activity) {
		// Reads the stored user info to pass its avatar URL as a one-element list, together with
		// an integer 0 and a boolean true, under keys from Decryptor.decrypt; the fragment later
		// receives these extras through applyArguments.
		EuUserSampleInfo sampleInfo = NativeSettings.getUserInfo();
		Intent intent = new Intent(activity, UserCommonActivity.class);
		intent.putExtra(EXTRA_TYPE, TYPE_AVATAR);
		intent.putExtra(EXTRA_TITLE, activity.getString(R.string.title_avatar));

		ArrayList<String> arrayList = new ArrayList<String>();
		arrayList.add(sampleInfo.avatarUrl);

		intent.putStringArrayListExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), arrayList)
				.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0)
				.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);

		activity.startActivity(intent);
	}

	public static void launchBelreLor(Activity activity) {
		// Starts BelreLorActivity with no extras.
		Intent starter = new Intent(activity, BelreLorActivity.class);
		activity.startActivity(starter);
	}


	public static void launchWithBundle(Activity activity, String key, int defaultKeyId, boolean showCheckmark, @IntRange int theKeysRes, @IntRange int theValuesRes, @Nullable2 int[] mIcons, @IntInput int theTitleRes) {
		Intent starter = new Intent(activity, UserCommonActivity.class);
		starter.putExtra(EXTRA_TYPE, TYPE_SAMPLE_BUNDLE);

		// Collects the RadioPreferenceFragment arguments: theKeysRes is stored through
		// putValuesRes, theValuesRes through putLabelsRes, and defaultKeyId as the starting
		// position.
		Bundle constructorArguments = new Bundle();
		RadioPreferenceFragment.putPrefKey(constructorArguments, key);
		RadioPreferenceFragment.putValuesRes(constructorArguments, theKeysRes);
		RadioPreferenceFragment.putLabelsRes(constructorArguments, theValuesRes);
		RadioPreferenceFragment.putTitleRes(constructorArguments, theTitleRes);
		RadioPreferenceFragment.putPosition(constructorArguments, defaultKeyId);
		RadioPreferenceFragment.putShowButton(constructorArguments, showCheckmark);
		// Icons are optional and are written only when an array is given.
		if (mIcons != null) { RadioPreferenceFragment.putIcons(constructorArguments, mIcons); }

		starter.putExtra(EXTRA_TITLE, activity.getString(R.string.title_radio_preference));
		starter.putExtra(EXTRA_BUNDLE, constructorArguments);
		activity.startActivity(starter);
	}


	//endregion


	private void dispatchIntent(Intent intent) {
		// A missing type yields -1, which falls to the empty default branch, so no fragment is
		// shown.
		int intentType = intent.getIntExtra(EXTRA_TYPE, -1);
		FragmentManager fm = getSupportFragmentManager();

		switch (intentType) {
			case TYPE_PAGER_TAB:
				showPagerMode(intent);
				break;

            case TYPE_PROFILE:
                showProfileFragment(intent);
                break;

            // TYPE_AVATAR (102) and TYPE_EDIT (106) share showSettingsFragment, which tells them
            // apart by reading the type again.
            case TYPE_AVATAR: // fall-through
            case TYPE_EDIT:
                showSettingsFragment(intent);
                break;

            case TYPE_SAMPLE_BUNDLE:
	            // The prepared bundle from launchWithBundle becomes the fragment's arguments;
	            // currentFragment is not set, so this fragment neither gets results nor back
	            // handling.
	            final Fragment bundleFragment = new RadioPreferenceFragment();
	            bundleFragment.setArguments(intent.getBundleExtra(EXTRA_BUNDLE));
	            fm.beginTransaction().replace(R.id.fragment_container, bundleFragment).commitAllowingStateLoss();
	            break;

			default:
        }

	}

    private void showProfileFragment(Intent intent) {
        currentFragment = new ChangeCredentialFragment();

        int fragType = intent.getIntExtra(EXTRA_TYPE, TYPE_PROFILE);
        Bundle args = new Bundle();
        // Reached only with type 107, so this branch applies and the fragment gets 0; the pager's
        // first page gets 1 for the same fragment class.
        if (intent.getIntExtra(EXTRA_TYPE, TYPE_PROFILE) == TYPE_PROFILE) {
            args.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        } else if (fragType == TYPE_PAGER_TAB) {
            args.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        currentFragment.setArguments(args);

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
    }

    private void showSettingsFragment(Intent intent) {
        currentFragment = new WordInputFragment();
	    int displayMode = intent.getIntExtra(EXTRA_TYPE, TYPE_AVATAR);
        // Avatar mode sets mode 1 and passes the intent's extras plus an added true flag through
        // applyArguments; the commit only schedules the transaction, so the arguments are applied
        // before the fragment is attached.
        if (displayMode == TYPE_AVATAR) {

            ((WordInputFragment) currentFragment).setMode(1);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
            Bundle bundle = intent.getExtras();
            bundle.putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            ((WordInputFragment) currentFragment).applyArguments(bundle, null);

        } else {
            ((WordInputFragment) currentFragment).setMode(0);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (intent == null) {
            finish();
        }

        String title = intent.getStringExtra(EXTRA_TITLE);
		// The layout depends on the environment check: the action-bar layout sets the title on the
		// support action bar, while the toolbar layout clears the toolbar's icon and title and
		// passes a non-empty title to setupStandardActionbar.
		if (EnvironmentCheck.isActionBarMode(this)) {
			setContentView(R.layout.activity_user_common);
			if (!TextUtils.isEmpty(title)) {
				getSupportActionBar().setTitle(title);
			}
		} else if (EnvironmentCheck.isToolbarMode(this)) {
			setContentView(R.layout.activity_user_common_toolbar);
			setToolBar();
			toolbar.setNavigationIcon(null);
			toolbar.setTitle("");
			if (!TextUtils.isEmpty(title)) {
				setupStandardActionbar(title);
			}
		}

		// Deletes the locally stored avatar file each time the activity is created, before any
		// fragment is shown.
		StorageFileUtils.deleteLocalAvatar();

        viewPager = findViewById(R.id.view_pager);
        dispatchIntent(intent);
    }


    @Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// The home button goes through onBackPressed so pager paging and fragment back
			// handling apply to it too.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
