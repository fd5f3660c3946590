/*
 * Tests publishing a style. The form test opens ExhibitActivity from MainActivity's "+" sheet and
 * taps confirm as fields are filled in one by one, checking each toast. It then feeds a colour and
 * size result back, checks the create request's form body and checks that the screen finishes. The
 * service test starts EditGoodsService directly with a model holding one photo while the token
 * call fails, and waits for the EditGoodsEvent it posts on the default EventBus. Each test gets a
 * fresh StubServer and sign-in, and tearDown destroys the started screens before stopping the
 * server.
 */
package trade.juniu.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import trade.juniu.R;
import trade.juniu.activity.ColorSizeActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.databinding.ActivityExhibitBinding;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.service.EditGoodsService;
import trade.juniu.goods.view.impl.ExhibitActivity;
import trade.juniu.model.ChooseColor;
import trade.juniu.model.ChooseSize;
import trade.juniu.model.EventBus.EditGoodsEvent;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

/** Publishing a style from the main screen's "+" sheet; the form's checks; the upload service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExhibitTest {

    /**
     * Created anew for each test; answers and recorded requests are keyed by request path.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        GoodsTests.signIn();
        // MainActivity's shelf tab requests v2/goods/list when it starts, so openFromMain needs
        // this answer in place.
        server.answer("v2/goods/list", ShelfTest.GOODS_LIST);
    }

    @After
    public void tearDown() {
        // Destroys the screens, newest first, while the server is still up.
        GoodsTests.closeAll();
        // Stays null if StubServer.start() threw, so the guard keeps tearDown from hiding that
        // first error.
        if (server != null) server.shutdown();
    }

    /**
     * Robolectric only records the start for a result, so the test starts ExhibitActivity itself
     * from the recorded intent, with the same extras.
     */
    private ExhibitActivity openFromMain() {
        MainActivity main = GoodsTests.start(MainActivity.class, null);
        GoodsTests.click(main.findViewById(R.id.iv_main_more));
        // The "+" button shows a dialog sheet, and the exhibit item lives in that newest dialog.
        GoodsTests.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_main_exhibit_goods));
        ShadowActivity.IntentForResult exhibit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ExhibitActivity.class.getName(), exhibit.intent.getComponent().getClassName());
        return (ExhibitActivity) GoodsTests.start(exhibit.intent);
    }

    private static ActivityExhibitBinding binding(Activity screen) {
        // findBinding walks up from a view inside the bound layout to the binding of its root, so
        // any view of the layout would serve.
        return DataBindingUtil.findBinding(screen.findViewById(R.id.rb_exhibit_fundamental));
    }

    /** Taps the confirm button (it lets one tap a second through) and gives the toast it shows. */
    private static String confirm(Activity screen) {
        // More than a second since the last tap, so the confirm button's guard does not swallow
        // this one.
        Host.idleFor(1100);
        // Without the reset, a tap that shows no toast would return the previous check's toast and
        // the assertion could pass wrongly.
        ShadowToast.reset();
        GoodsTests.click(binding(screen).tvExhibitConfirm);
        Host.idleFor(100);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void chooseColorAndSize(ExhibitActivity screen) {
        GoodsTests.click(screen.findViewById(R.id.ll_exhibit_color_size));
        // The colour/size row starts ColorSizeActivity for a result, and that request is answered
        // below instead of running the picker.
        ShadowActivity.IntentForResult colorSize = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ColorSizeActivity.class.getName(), colorSize.intent.getComponent().getClassName());
        ChooseColor red = new ChooseColor();
        red.setColorId("1");
        red.setColorName("红");
        ChooseSize m = new ChooseSize();
        m.setSizeId("2");
        m.setSizeName("M");
        m.setSizeValue("M");
        ArrayList<ChooseColor> colors = new ArrayList<>();
        colors.add(red);
        ArrayList<ChooseSize> sizes = new ArrayList<>();
        sizes.add(m);
        // sizeTemplateId "9" from this result later shows up in the upload body as
        // size_template_id=9.
        Intent result = new Intent().putExtra("colorNameString", "红").putExtra("sizeNameString", "M")
                .putExtra("sizeTemplateId", "9").putParcelableArrayListExtra("chooseColorList", colors)
                .putParcelableArrayListExtra("chooseSizeList", sizes);
        // Passing the recorded intent lets Robolectric match the result to the request code the
        // screen used.
        shadowOf(screen).receiveResult(colorSize.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void formNeedsStylePriceAndColoursThenPublishes() {
        ExhibitActivity screen = openFromMain();
        // Checks run in a fixed order, style number, then wholesale price, then colours and sizes,
        // and only the first failing one is toasted.
        assertEquals("请输入款号", confirm(screen));
        // The style is typed with a space, and the body checked below carries C300, so the space
        // is gone before sending.
        binding(screen).dividerExhibitFundamental.etExhibitStyle.setText("C 300");
        assertEquals("请输入批发价", confirm(screen));
        binding(screen).dividerExhibitFundamental.etExhibitV1Price.setText("0");
        // A price of "0" gets the same toast as an empty price.
        assertEquals("请输入批发价", confirm(screen));
        binding(screen).dividerExhibitFundamental.etExhibitV1Price.setText("99");
        assertEquals("请选择颜色尺码", confirm(screen));

        // Answered before the last confirm, so the create call gets goods_id 31.
        server.answer("v3/goods/create-to-multiple-store", "{\"goods_id\":\"31\"}");
        chooseColorAndSize(screen);
        // Uses confirmAndWait because publishing finishes only after the server replies, and a
        // fixed 100 idle may be too short.
        assertEquals("上架成功", confirmAndWait(screen));
        String body = server.takeRequest("v3/goods/create-to-multiple-store").body;
        // The body is a form encoding, so each field is checked as key=value; the whole body is
        // the failure message.
        assertTrue(body, body.contains("goods_style_serial=C300") && body.contains("goods_wholesale_price=99")
                && body.contains("size_template_id=9"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Same tap as confirm(), but it waits for the screen to finish instead of idling a fixed time.
     */
    private String confirmAndWait(Activity screen) {
        Host.idleFor(1100);
        ShadowToast.reset();
        GoodsTests.click(binding(screen).tvExhibitConfirm);
        assertTrue(Host.idleUntil(screen::isFinishing, 10000));
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the shelf hears from the upload service. */
    public static class UploadListener {
        /**
         * Volatile so a write made by the thread that posts the event is seen by the test thread
         * polling in Host.idleUntil.
         */
        volatile EditGoodsEvent event;

        @Subscribe
        public void on(EditGoodsEvent event) {
            this.event = event;
        }
    }

    @Test
    public void uploadServiceReportsAFailedUpload() {
        // Fails the token call, so the upload cannot go on past its first request.
        server.fail("v1/user/token", "token refused");
        ExhibitModel model = new ExhibitModel();
        model.setGoodsId("31");
        PhotoEntity photo = new PhotoEntity();
        photo.setPhotoUri("file:///sdcard/a.jpg");
        ArrayList<PhotoEntity> photos = new ArrayList<>();
        photos.add(photo);
        model.setPhotoEntityList(photos);
        UploadListener listener = new UploadListener();
        // Registered before the service starts, so the event cannot be posted before anyone
        // listens.
        EventBus.getDefault().register(listener);
        try {
            Intent start = new Intent().putExtra(EditGoodsService.EXHIBIT_MODEL, model);
            // Creates the service and calls onStartCommand with no flags and start id 1, as a
            // startService call would.
            Robolectric.buildService(EditGoodsService.class, start).create().startCommand(0, 1);
            // The event arrives asynchronously, so the test polls for it instead of reading it
            // straight away.
            assertTrue(Host.idleUntil(() -> listener.event != null, 10000));
            assertNotNull(server.takeRequest("v1/user/token"));
            assertEquals("31", listener.event.getGoodsId());
            // The event names goods 31 from the model and reports that the upload did not succeed.
            assertTrue(!listener.event.isSuccess());
        } finally {
            // Unregistering in finally keeps this listener off the shared default bus in later
            // tests, even when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }
}
