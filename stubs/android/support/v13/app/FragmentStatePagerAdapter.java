/*
 * Stand-in for android.support.v13.app.FragmentStatePagerAdapter (support-v13, not served here):
 * a PagerAdapter (support-v4 r7) whose pages are android.app.Fragments from getItem. A page that
 * leaves the pager's range is removed and only its saved state is kept, from which it is rebuilt
 * when it comes back.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {

	private final FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	/** Live pages by position (null where none). */
	private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	/** Saved states of removed pages by position (null where none). */
	private final ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();

	public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	/**
	 * A new fragment for the page at position.
	 */
	public abstract Fragment getItem(int position);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = get(fragments, position);
		if (fragment != null) {
			// a page kept over a recreation: its view was attached before the pager knew it and
			// was left out of the layout then
			container.requestLayout();
			return fragment;
		}
		fragment = getItem(position);
		Fragment.SavedState savedState = get(savedStates, position);
		if (savedState != null) {
			fragment.setInitialSavedState(savedState);
		}
		set(fragments, position, fragment);
		transaction().add(container.getId(), fragment);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		set(savedStates, position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
		set(fragments, position, null);
		transaction().remove(fragment);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (transaction != null) {
			transaction.commitAllowingStateLoss();
			transaction = null;
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}

	@Override
	public Parcelable saveState() {
		Bundle state = new Bundle();
		state.putParcelableArray("states", savedStates.toArray(new Fragment.SavedState[savedStates.size()]));
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			if (fragment != null && fragment.isAdded()) {
				fragmentManager.putFragment(state, "f" + i, fragment);
			}
		}
		return state;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		if (state == null) {
			return;
		}
		Bundle bundle = (Bundle) state;
		bundle.setClassLoader(loader);
		savedStates.clear();
		fragments.clear();
		Parcelable[] states = bundle.getParcelableArray("states");
		if (states != null) {
			for (Parcelable savedState : states) {
				savedStates.add((Fragment.SavedState) savedState);
			}
		}
		for (String key : bundle.keySet()) {
			if (key.startsWith("f")) {
				Fragment fragment = fragmentManager.getFragment(bundle, key);
				if (fragment != null) {
					set(fragments, Integer.parseInt(key.substring(1)), fragment);
				}
			}
		}
	}

	private FragmentTransaction transaction() {
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		return transaction;
	}

	private static <T> T get(ArrayList<T> list, int position) {
		return position < list.size() ? list.get(position) : null;
	}

	private static <T> void set(ArrayList<T> list, int position, T value) {
		while (list.size() <= position) {
			list.add(null);
		}
		list.set(position, value);
	}

}
