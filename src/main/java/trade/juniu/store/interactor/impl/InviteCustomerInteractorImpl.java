/*
 * Draws two styles of store invitation poster as bitmaps. Each method decodes its background
 * drawable and scales it to a fixed 1125 by 2000 canvas. It then draws centred text with one
 * shared Paint and places the supplied bitmaps on a vertical layout measured from a first baseline
 * at y = 650. Text comes from string resources, and the caller's values fill their format
 * placeholders. A missing or recycled QR code bitmap ends the drawing early, so the poster comes
 * back without it rather than failing.
 */
package trade.juniu.store.interactor.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.store.interactor.InviteCustomerInteractor;

/**
 * Stateless; each call decodes and scales its own background, so calls do not share bitmaps.
 */
public final class InviteCustomerInteractorImpl implements InviteCustomerInteractor {

    @Inject
    public InviteCustomerInteractorImpl() {
    }

    @Override
    public Bitmap getStoreInvitation1(String username, String storeName, Bitmap storeQRCodeBmp) {
        // Every position below is in pixels of this fixed canvas, whatever the size of the source
        // drawable.
        final int canvasWidth = 1125;
        final int canvasHeight = 2000;

        final int textSize = 50;
        int firstLineY = 650;

        Resources resources = BaseApplication.getBaseApplicationContext().getResources();
        Bitmap inviteBitmap = BitmapFactory.decodeResource(resources, R.drawable.iv_invite_customer_invitation1);
        // Passing false turns filtering off, so scaling uses nearest-neighbour sampling.
        Bitmap canvasBitmap = Bitmap.createScaledBitmap(inviteBitmap, canvasWidth, canvasHeight, false);

        Canvas canvas = new Canvas(canvasBitmap);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // With CENTER alignment, the x passed to drawText is the middle of each line, so all lines
        // centre on the canvas.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), android.R.color.white));

        String line1 = BaseApplication.getBaseApplicationContext().getString(R.string.tv_invite_customer_first_line1);
        String line2 = BaseApplication.getBaseApplicationContext().getString(R.string.tv_invite_customer_first_line2);
        // The username fills the format placeholder of the third line's string resource, and
        // storeName fills the sixth line's below.
        String line3 = BaseApplication.getBaseApplicationContext().getString(R.string.tv_invite_customer_first_line3, username);
        String line4 = BaseApplication.getBaseApplicationContext().getString(R.string.tv_invite_customer_first_line4);
        String line5 = BaseApplication.getBaseApplicationContext().getString(R.string.tv_invite_customer_first_line5);
        String line6 = BaseApplication.getBaseApplicationContext().getString(R.string.tv_invite_customer_first_line6, storeName);

        // With the canvas 1125 wide, integer division gives lineX = 562.
        int lineX = canvas.getWidth() / 2;
        canvas.drawText(line1, lineX, firstLineY, paint);
        // The pre-increment both moves the baseline and passes the new value, so lines land at
        // 650, 730, 810, 890, 970 and 1050, each 80 pixels apart.
        canvas.drawText(line2, lineX, firstLineY += 80, paint);
        canvas.drawText(line3, lineX, firstLineY += 80, paint);
        canvas.drawText(line4, lineX, firstLineY += 80, paint);
        canvas.drawText(line5, lineX, firstLineY += 80, paint);
        canvas.drawText(line6, lineX, firstLineY += 80, paint);

        // A null or recycled QR bitmap cannot be drawn, so the poster is returned with text only.
        if (storeQRCodeBmp == null || storeQRCodeBmp.isRecycled()) {
            return canvasBitmap;
        }

        // The QR code is centred on lineX; a 400 pixel wide code starts at x = 562 - 200 = 362.
        int storeAvatarX = lineX - storeQRCodeBmp.getWidth() / 2;
        // firstLineY now holds the last baseline, 1050, so the QR top sits at 1100.
        int storeAvatarY = firstLineY + 50;
        canvas.drawBitmap(storeQRCodeBmp, storeAvatarX, storeAvatarY, paint);

        return canvasBitmap;
    }

    @Override
    public Bitmap getStoreInvitation2(String storeName, String storeAddress, Bitmap storeAvatarBmp,
                                      Bitmap storeQRCodeBmp) {
        final int canvasWidth = 1125;
        final int canvasHeight = 2000;

        // The store name is drawn large and the address small, with the one Paint switched between
        // them.
        final int largeTextSize = 80;
        final int smallTextSize = 45;

        int firstLineY = 650;

        Resources resources = BaseApplication.getBaseApplicationContext().getResources();
        Bitmap inviteBitmap = BitmapFactory.decodeResource(resources, R.drawable.iv_invite_customer_invitation2);
        Bitmap canvasBitmap = Bitmap.createScaledBitmap(inviteBitmap, canvasWidth, canvasHeight, false);

        Canvas canvas = new Canvas(canvasBitmap);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(largeTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(),
                R.color.darkGolden));

        int lineX = canvas.getWidth() / 2;
        canvas.drawText(storeName, lineX, firstLineY, paint);

        // The size and colour must change before the address is drawn, because Paint holds the
        // last values set.
        paint.setTextSize(smallTextSize);
        paint.setColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(),
                R.color.greyText));
        // The address baseline is 80 below the name, at 730.
        canvas.drawText(storeAddress, lineX, firstLineY + 80, paint);

        if (storeAvatarBmp != null && !storeAvatarBmp.isRecycled()) {
            int storeAvatarX = lineX - storeAvatarBmp.getWidth() / 2;
            // The avatar is placed above the name so that its bottom edge sits 160 above the name
            // baseline. A 200 pixel tall avatar spans y = 290 to 490.
            int storeAvatarY = firstLineY - 160 - storeAvatarBmp.getHeight();
            canvas.drawBitmap(storeAvatarBmp, storeAvatarX, storeAvatarY, paint);
        }

        // Without a usable QR bitmap the poster keeps the name, address and any avatar already
        // drawn.
        if (storeQRCodeBmp == null || storeQRCodeBmp.isRecycled()) {
            return canvasBitmap;
        }

        int storeAvatarX = lineX - storeQRCodeBmp.getWidth() / 2;
        // The QR top is fixed at 1050, 400 below the name baseline, whatever the size of the
        // avatar.
        int storeAvatarY = firstLineY + 400;
        canvas.drawBitmap(storeQRCodeBmp, storeAvatarX, storeAvatarY, paint);

        return canvasBitmap;
    }
}
