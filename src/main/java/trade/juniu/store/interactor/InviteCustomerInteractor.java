/*
 * Contract for producing store invitation Bitmaps from a store name, a bossName and a background,
 * the second variant also taking a barcode bitmap.
 */
package trade.juniu.store.interactor;

import android.graphics.Bitmap;

import trade.juniu.application.interactor.BaseInteractor;

public interface InviteCustomerInteractor extends BaseInteractor {

    Bitmap getStoreInvitation1(String storeName, String bossName, Bitmap storeInviteBackground);

    Bitmap getStoreInvitation2(String storeName, String bossName, Bitmap storeInviteBackground, Bitmap barCode);
}
