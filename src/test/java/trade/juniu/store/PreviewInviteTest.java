/*
 * Follows one path from the store preview to the invitation card. The preview loads the store's
 * web page and names the store in its title, its share icon opens the share sheet, and its invite
 * icon starts the card screen. The card is launched only after the province and address
 * preferences are set, since the second card is drawn from them.
 */
package trade.juniu.store;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.store.view.impl.InviteCustomerActivity;
import trade.juniu.store.view.impl.StorePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the store preview, its invite button and the invitation card. */
public class PreviewInviteTest extends StoreTest {

    @Test
    public void previewShowsTheStorePageAndLeadsToTheInvitation() {
        StorePreviewActivity preview = launch(StorePreviewActivity.class);
        String url = shadowOf((WebView) preview.findViewById(R.id.wv_store_preview)).getLastLoadedUrl();
        // The URL holds the storePreview route and store 11, and the title is formatted with the
        // store name 东门女装.
        assertTrue(url, url.contains("wap/sellerVer#/storePreview?") && url.contains("store_id=11"));
        assertTrue(texts(preview).contains(str(R.string.tv_store_preview_title, "东门女装")));

        click(preview.findViewById(R.id.iv_store_preview_share));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof trade.juniu.application.widget.ShareStoreBottomSheetDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        click(preview.findViewById(R.id.iv_store_preview_invite));
        Intent invite = shadowOf(preview).getNextStartedActivity();
        assertEquals(InviteCustomerActivity.class.getName(), invite.getComponent().getClassName());

        PreferencesUtil.putString(app, "PROVINCE_CITY_AREA", "浙江省-杭州市-江干区");
        PreferencesUtil.putString(app, "STORE_ADDRESS", "四季青1号");
        InviteCustomerActivity card = launch(invite);
        // Some text on the card contains the store id 11.
        assertTrue(texts(card).toString(), texts(card).stream().anyMatch(t -> t.contains("11")));
        // the second card is drawn from the store's name and address
        click(card.findViewById(R.id.tv_invite_customer_switch));
        ImageView invitation = card.findViewById(R.id.iv_invite_customer_invitation);
        // The card is drawn asynchronously, so the test waits until the ImageView holds a bitmap.
        waitFor(() -> invitation.getDrawable() instanceof BitmapDrawable);
        // The drawn card is 1125 pixels wide.
        assertEquals(1125, ((BitmapDrawable) invitation.getDrawable()).getBitmap().getWidth());

        click(card.findViewById(R.id.rl_invite_customer_code));
        // Tapping the code row shows the QR frame.
        assertEquals(View.VISIBLE, card.findViewById(R.id.fl_invite_customer_qr_code).getVisibility());
    }
}
