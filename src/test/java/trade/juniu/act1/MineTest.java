/*
 * Checks the personal pages. The me screen shows the user name and opens settings and about, and
 * about opens the agreement page. Editing the profile name posts to the user profile endpoint and
 * stores the new name locally. Each next screen is started from the intent the previous one
 * produced, so extras pass along as they do in the app.
 */
package trade.juniu.act1;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.AboutActivity;
import trade.juniu.activity.AgreementActivity;
import trade.juniu.activity.EditActivity;
import trade.juniu.activity.MineActivity;
import trade.juniu.activity.ProfileActivity;
import trade.juniu.activity.SettingActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;

/**
 * Job 7: me, profile (name edit), settings, about and the agreement page.
 */
public class MineTest extends Act1TestBase {

    @Test
    public void mineLeadsToProfileSettingAndAbout() {
        MineActivity mine = start(MineActivity.class);
        // The name is asserted right after start, with no server answer and no polling.
        assertEquals("老王", ((TextView) mine.findViewById(R.id.tv_mine_username)).getText().toString());
        click(mine, R.id.rl_mine_setting);
        assertEquals(SettingActivity.class.getName(), startedNow(mine).getComponent().getClassName());
        click(mine, R.id.rl_mine_about);
        // The about screen is built from the intent the me screen started, not from a fresh one.
        AboutActivity about = start(AboutActivity.class, startedNow(mine));
        click(about, R.id.rl_about_agreement);
        AgreementActivity agreement = start(AgreementActivity.class, startedNow(about));
        assertEquals(agreement.getString(R.string.tv_agreement_title),
                ((TextView) agreement.findViewById(R.id.tv_common_title)).getText().toString());
    }

    @Test
    public void profileNameIsEditedThroughTheServer() {
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.rl_profile_username);
        Intent edit = startedNow(profile);
        // The type extra tells EditActivity which profile field it is editing.
        assertEquals("type_name", edit.getStringExtra("type"));
        EditActivity editActivity = start(EditActivity.class, edit);
        ((TextView) editActivity.findViewById(R.id.et_edit_content)).setText("王老板");
        click(editActivity, R.id.tv_edit_save);
        waitFor("v1/user/profile/11");
        Host.idleUntil(editActivity::isFinishing, 5000);
        // USERNAME is read back only after the profile request has been sent and the edit screen
        // is finishing.
        assertEquals("王老板", trade.juniu.application.utils.PreferencesUtil.getString(editActivity, "USERNAME"));
    }
}
