/*
 * Lets the user pick a phone number from the device contacts and returns it to the caller as the
 * "name" and "mobile" extras with RESULT_OK. initView builds the list, then either loads the
 * contacts at once or asks for READ_CONTACTS, and the permission callback loads them once granted.
 * loadContacts fills two parallel lists and the adapter in the same order, so a tapped row's
 * position indexes both lists.
 */
package trade.juniu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 通讯录: 选择联系人, 返回 name 和 mobile
 */
public class ContactActivity extends SimpleActivity {

    /**
     * Request code sent with the permission request and checked again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_CONTACTS = 612;

    /**
     * mNameList and mMobileList stay index-aligned with the adapter rows, because each cursor row
     * adds one entry to all three.
     */
    private List<String> mNameList = new ArrayList<>();
    private List<String> mMobileList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        ListView lvContact = (ListView) findViewById(R.id.lv_contact);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvContact.setAdapter(mAdapter);
        lvContact.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("name", mNameList.get(position));
            intent.putExtra("mobile", mMobileList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied permission, or an empty grantResults when the request is cancelled, loads
        // nothing and leaves the list empty.
        if (requestCode == REQUEST_READ_CONTACTS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    private void loadContacts() {
        // Queries phone-number rows sorted by display name, so a contact with two numbers shows up
        // as two rows.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // A null number is stored as "", and spaces and hyphens are stripped, e.g. "138
            // 0013-8000" becomes "13800138000".
            String name = cursor.getString(0);
            // 去掉号码中的空格和横线
            String mobile = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[\\s-]", "");
            mNameList.add(name);
            mMobileList.add(mobile);
            mAdapter.add(name + "  " + mobile);
        }
        cursor.close();
    }
}
