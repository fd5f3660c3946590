/*
 * Shared base for the misc tests, run under Robolectric at a fixed screen size. Before each test
 * it writes a user, store 7 and a user name into preferences and starts a StubServer; after each
 * test it releases the printer singleton and shuts the server down. The helpers wrap Host to
 * launch activities, click views, tap RecyclerView rows with touch events, fill the remark dialog
 * and wait for requests, idling the looper afterwards so the screen's reaction has run. QsPrinter
 * captures what the app writes to a Bluetooth RFCOMM socket so that print tests can read the bytes
 * back.
 */
package trade.juniu.misc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import org.robolectric.shadows.ShadowDialog;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Server stand-in, a signed-in boss of store 7, and the QS printer's socket for the misc tests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class MiscTestBase {

    /**
     * The same address is used for the socket QsPrinter opens and for the address tests store, so
     * the app's connect reaches the socket being drained.
     */
    static final String PRINTER_MAC = "00:11:22:33:44:55";

    StubServer server;
    Application app;

    @Before
    public void startServer() {
        // Preferences are written before the server starts and before any activity launches; store
        // 7 is the id that appears in the request paths the tests answer.
        app = RuntimeEnvironment.getApplication();
        PreferencesUtil.putString(app, "USER_ID", "1");
        PreferencesUtil.putString(app, "CURRENT_STORE_ID", "7");
        PreferencesUtil.putString(app, "USERNAME", "小王");
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // The printer singleton is released first, so a link opened in one test is dropped before
        // the next test begins.
        PrinterSingleton.getInstance().onDestroy();
        server.shutdown();
    }

    /** src/test/resources/misc/NAME.json */
    static String json(String name) {
        try {
            // The path is relative to the working directory, so the tests must run from the module
            // root; a missing file becomes an IllegalStateException.
            return new String(Files.readAllBytes(Paths.get("src/test/resources/misc/" + name + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the looper until the app has sent a request to the path; returns it. */
    StubServer.Request await(String path) {
        // The wait stops once a matching request is seen, and the second takeRequest returns it.
        // If none arrived within 10 seconds, the assertion message lists every recorded request.
        Host.idleUntil(() -> server.takeRequest(path) != null, 10000);
        StubServer.Request request = server.takeRequest(path);
        assertNotNull("no request to " + path + " in " + server.requests(), request);
        return request;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        // Unchecked cast: the caller's target type must match the Intent's activity, or a
        // ClassCastException surfaces at the call. The 300 ms idle lets startup work and first
        // requests run.
        T activity = (T) Host.launch(intent);
        Host.idleFor(300);
        return activity;
    }

    static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // performClick runs the listener at once; the 200 ms idle lets posted work, such as
        // requests or started activities, happen before the test continues.
        Host.idleFor(200);
    }

    /** A tap on the row at this adapter position, as the list's touch listeners see it. */
    static void tapRow(RecyclerView list, int position) {
        // Only rows that are laid out are found, so the position must be on screen, otherwise the
        // assertion fails.
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        tap(list, row);
    }

    static void tap(RecyclerView list, View target) {
        // The row's bounds are mapped into the list's coordinates, and a down/up pair 20 ms apart
        // is sent at their centre. Listeners that watch the list's touch stream therefore see a
        // tap on that row.
        Rect rect = new Rect(0, 0, target.getWidth(), target.getHeight());
        list.offsetDescendantRectToMyCoords(target, rect);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
        Host.idleFor(200);
    }

    /** Types the remark into the app's RemarkDialogFragment and confirms it. */
    static void confirmRemark(AppCompatActivity activity, String remark) {
        Host.idleFor(200);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("REMARK_DIALOG_FRAGMENT");
        assertNotNull("no remark dialog", dialog);
        // Uses the fragment's content view when it has one, otherwise the decor view of the
        // dialog's window.
        View root = dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_remark_dialog_content)).setText(remark);
        root.findViewById(R.id.tv_remark_dialog_confirm).performClick();
        Host.idleFor(300);
    }

    /** Clicks the view showing this text in the latest dialog (AlertView and the like). */
    static void clickInDialog(String text) {
        // Only the most recently shown dialog is searched, and the text must match a view's whole
        // text exactly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", view);
        view.performClick();
        Host.idleFor(300);
    }

    static View withText(View root, String text) {
        // Depth-first search that returns the first TextView, buttons included, whose entire text
        // equals the given string, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Calls the program's own starter, then launches the screen it asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started(Class<T> expected) {
        // Takes the Intent the app queued, checks its target class and launches it, so the extras
        // the program set are the ones used.
        Intent intent = Host.nextStartedActivity();
        assertNotNull("nothing was started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) launch(intent);
    }

    static String texts(Activity activity) {
        // Collects the visible texts under the decor view and turns them into one string, so
        // assertions can use contains on it.
        return Host.visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** What the QS (SPP) printer receives: the shared Robolectric socket's output, drained. */
    static class QsPrinter {
        /**
         * Guarded by its own monitor because the drain thread writes to it while the test thread
         * reads it.
         */
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();

        QsPrinter() throws IOException {
            Application app = RuntimeEnvironment.getApplication();
            // After granting the Bluetooth permissions and resetting device shadows, it creates an
            // RFCOMM socket for PRINTER_MAC; that socket's output sink yields whatever the app
            // writes to it.
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
            org.robolectric.shadows.ShadowBluetoothDevice.reset();
            BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER_MAC)
                    .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            InputStream sink = shadowOf(socket).getOutputStreamSink();
            // A daemon thread copies the sink into received in reads of up to 512 bytes until end
            // of stream or an IOException. Reading never blocks the test, and the thread cannot
            // keep the JVM alive.
            Thread drain = new Thread(() -> {
                byte[] buffer = new byte[512];
                try {
                    for (int n; (n = sink.read(buffer)) != -1; ) {
                        synchronized (received) {
                            received.write(buffer, 0, n);
                        }
                    }
                } catch (IOException ignored) {
                }
            });
            drain.setDaemon(true);
            drain.start();
        }

        byte[] bytes() {
            synchronized (received) {
                return received.toByteArray();
            }
        }

        String text() {
            // Decodes the captured bytes as GBK, the encoding the slip checks use.
            return new String(bytes(), Charset.forName("GBK"));
        }

        /** Waits until the printer has taken everything written so far. */
        byte[] settle() {
            // Returns once two checks in a row see the same non-zero length; readings 0, 120, 340,
            // 340 stop at the fourth. The array carries the previous reading into the lambda.
            // After 5 seconds it returns whatever has arrived, possibly nothing.
            int[] last = {-1};
            Host.idleUntil(() -> {
                int now = bytes().length;
                boolean still = now == last[0] && now > 0;
                last[0] = now;
                return still;
            }, 5000);
            return bytes();
        }
    }
}
