// Stand-in for the unpublished RxPermissions library: only the members this app calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.AsyncSubject;

/**
 * Asks for runtime permissions through the framework (a headless fragment receives the answer)
 * and hands the answers on as Observables.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission permission : list) {
                if (!permission.granted) {
                    return false;
                }
            }
            // Called with no names, this stub emits a single false, while the library throws
            // IllegalArgumentException because it needs at least one permission.
            return !list.isEmpty();
        });
    }

    /** One Permission per name, in the order asked. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            PermissionFragment fragment = null;
            for (String name : permissions) {
                if (isGranted(name)) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else {
                    if (fragment == null) {
                        fragment = fragment();
                    }
                    AsyncSubject<Permission> subject = AsyncSubject.create();
                    // This stub always puts a new subject here, dropping from the map any subject
                    // still waiting on the same name, while the library reuses that waiting
                    // subject and does not ask for the name again.
                    fragment.mSubjects.put(name, subject);
                    answers.add(subject);
                    ask.add(name);
                }
            }
            if (fragment != null) {
                fragment.requestPermissions(ask.toArray(new String[ask.size()]), REQUEST_CODE);
            }
            return Observable.concat(Observable.from(answers));
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionFragment fragment() {
        FragmentManager fm = mActivity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fm.beginTransaction().add(fragment, TAG).commit();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that receives the framework's answer. */
    public static class PermissionFragment extends Fragment {

        final Map<String, AsyncSubject<Permission>> mSubjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                AsyncSubject<Permission> subject = mSubjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onCompleted();
            }
        }
    }
}
