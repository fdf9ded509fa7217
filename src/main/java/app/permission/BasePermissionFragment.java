/*
 * Base fragment whose close finishes the hosting activity. Its view callbacks add nothing, and
 * onCreateView supplies no view unless a subclass overrides it.
 */
package app.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.meta.NonNull;
import app.meta.Nullable2;

public class BasePermissionFragment extends Fragment implements CloseHandler {

  @Override
  public void close() {

    // getActivity is null when the fragment is not attached, and then close does nothing.
    Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public void onActivityCreated(@Nullable2 Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Nullable2
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup container,
                           @Nullable2 Bundle savedInstanceState) {
    return null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable2 Bundle savedInstanceState) {
  }
}
