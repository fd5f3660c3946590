package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.store.view.impl.PermissionManageActivity;
import trade.juniu.store.view.impl.PermissionTemplateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: an employee's permissions (removing the employee) and the permission templates. */
public class PermissionTest extends StoreTest {

    /**
     * Starts the employee screen through its static starter with employee id 21, name 小王 and a
     * phone number, then launches the intent it started for a result.
     */
    private PermissionManageActivity openEmployee() {
        Activity employees = host();
        PermissionManageActivity.startPermissionManageActivity(employees, "21", "小王", "1", "13900000001");
        return launch(shadowOf(employees).getNextStartedActivityForResult().intent);
    }

    @Test
    public void theBossRemovesAnEmployee() {
        PermissionManageActivity manage = openEmployee();
        String url = shadowOf((WebView) manage.findViewById(R.id.wv_permission_manage)).getLastLoadedUrl();
        // The page gets employee 21, boss 7 and store 11 in its fragment query.
        assertTrue(url, url.contains("#/clerkPermissions?user_id=21&boss_id=7&store_id=11"));
        assertTrue(((android.widget.TextView) manage.findViewById(R.id.tv_permission_manage_name)).getText().toString().endsWith(":小王"));

        click(manage.findViewById(R.id.tv_permission_manage_remove));
        // Removal asks for confirmation first.
        pressDialogButton(str(R.string.tv_goods_delete_continue));
        // The profile request for employee 21 carries store 11 in its body.
        String body = request("v1/user/profile/21").body;
        assertTrue(body, body.contains("store_id=11"));
        waitFor(manage::isFinishing);
        // On success the screen sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
    }

    @Test
    public void templatesAreListedEditedInTheirPageAndDeleted() {
        PermissionManageActivity manage = openEmployee();
        WebView web = manage.findViewById(R.id.wv_permission_manage);
        // The page's turnToPermissionTemplate link opens the template list.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "juniu://turnToPermissionTemplate");
        Intent templates = shadowOf(manage).getNextStartedActivity();
        assertEquals(PermissionTemplateActivity.class.getName(), templates.getComponent().getClassName());

        // The list reply is a bare array holding template 3, 店员模板.
        server.answer("v2/user/7/api/permissiontmp/list", "[{\"tmp_id\":3,\"store_id\":\"11\",\"tmp_name\":\"店员模板\",\"api_ids\":[\"101\"]}]");
        PermissionTemplateActivity list = launch(templates);
        // The store id travels in the body, not the query.
        assertTrue(request("v2/user/7/api/permissiontmp/list").body.contains("store_id=11"));
        waitFor(() -> texts(list).contains("店员模板"));

        // Tapping a template opens a dialog offering edit and delete.
        tap(findText(list.getWindow().getDecorView(), "店员模板"));
        pressDialogButton(str(R.string.tv_common_edit));
        WebView edit = list.findViewById(R.id.wv_permission_template);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Editing loads an in-screen WebView for user 7 and store 11, and the URL ends with tmp_id
        // 3.
        assertTrue(shadowOf(edit).getLastLoadedUrl().contains("#/newClerkPermissions?user_id=7&store_id=11"));
        assertTrue(shadowOf(edit).getLastLoadedUrl().endsWith("&tmp_id=3"));
        // the page closes itself after saving; the list shows again
        shadowOf(edit).getWebViewClient().shouldOverrideUrlLoading(edit, "juniu://closePermissionTemplate");
        assertEquals(View.GONE, edit.getVisibility());

        tap(findText(list.getWindow().getDecorView(), "店员模板"));
        pressDialogButton(str(R.string.tv_common_delete));
        // The delete goes to permissiontmp/delect with tmp_id 3 in the body.
        assertTrue(request("v2/user/7/api/permissiontmp/delect").body.contains("tmp_id=3"));
    }
}
