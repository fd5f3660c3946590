/*
 * Checks how a transfer's status, side and counts become the detail header text, and how the step
 * view labels its last step. header parses the allot_detail file and overwrites the fields under
 * test. It then runs the interactor's dealHeaderStatus on a fresh model, so each assertion covers
 * one combination of status, stock type, initiative and counts.
 */
package trade.juniu.misc;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.robolectric.Robolectric;

import trade.juniu.R;
import trade.juniu.allot.interactor.impl.AllotDetailInteractorImpl;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.widget.CustomStepView;
import trade.juniu.model.allot.AllotDetailInfo;

import static org.junit.Assert.assertEquals;

/** The transfer status steps: the detail header per status and side, and the progress steps. */
public class AllotStatusTest extends MiscTestBase {

    /**
     * The receive count is always set equal to the execute count, so the cases differ only in the
     * arguments. The expected strings show stockType 1 as the receiving side and 2 as the sending
     * side.
     */
    private static String header(int status, int stockType, int initiative, int apply, int execute) {
        AllotDetailInfo info = JSON.parseObject(json("allot_detail"), AllotDetailInfo.class);
        info.setStatus(status);
        info.setInitiative(initiative);
        info.setApplyNum(apply);
        info.setExecuteNum(execute);
        info.setReceiveNum(execute);
        AllotDetailModel model = new AllotDetailModel();
        model.setAllotStockType(stockType);
        new AllotDetailInteractorImpl().dealHeaderStatus(model, info);
        return model.getHeaderStatusStr();
    }

    @Test
    public void headerFollowsStatusAndSide() {
        // 1 applied: the asking store waits, the asked one has goods to send
        assertEquals("等待对方调出", header(1, 1, 0, 5, 0));
        assertEquals("待调出 5件", header(1, 2, 0, 5, 0));
        // 2 sent: waiting to be stocked in; the sender sees whether it matched the request
        assertEquals("待入库 4件", header(2, 1, 0, 5, 4));
        assertEquals("已调出 5件", header(2, 2, 0, 5, 5));
        assertEquals("已调出 4件（与申请不符）", header(2, 2, 0, 5, 4));
        // With initiative 1 and an applied count of 0, status 2 on the receiving side gives an
        // empty header.
        assertEquals("", header(2, 1, 1, 0, 4));
        // 3 stocked in, 4 stocked in with a difference, 5 cancelled
        assertEquals("已入库 5件", header(3, 1, 0, 5, 5));
        assertEquals("入库数与调拨数不一致", header(4, 1, 0, 5, 4));
        assertEquals("取消调拨", header(5, 2, 0, 5, 0));
    }

    @Test
    public void stepsShowTheLastStateReached() {
        // A plain activity that has been set up gives CustomStepView a context; the view needs no
        // transfer data.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomStepView steps = new CustomStepView(activity);
        // finishInStockException followed by setLastStepText puts the exception label on the third
        // step.
        steps.finishInStockException(false);
        steps.setLastStepText(R.string.tv_allot_instock_exception);
        assertEquals("入库异常", ((TextView) steps.findViewById(R.id.tv_step_three)).getText().toString());

        CustomStepView cancelled = new CustomStepView(activity);
        // cancelAllot(false) puts the cancel label on the first step, while cancelAllot(true) puts
        // it on the second.
        cancelled.cancelAllot(false);
        assertEquals("取消调拨", ((TextView) cancelled.findViewById(R.id.tv_step_one)).getText().toString());
        CustomStepView sentAndCancelled = new CustomStepView(activity);
        sentAndCancelled.cancelAllot(true);
        assertEquals("取消调拨", ((TextView) sentAndCancelled.findViewById(R.id.tv_step_two)).getText().toString());
    }
}
