package trade.juniu.misc;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import trade.juniu.allot.view.impl.AllotCenterActivity;
import trade.juniu.allot.view.impl.AllotDetailActivity;
import trade.juniu.stub.Host;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpAllotScreensTest extends MiscTestBase {
    @Test
    public void binds() throws Exception {
        android.view.LayoutInflater inf = android.view.LayoutInflater.from(app);
        trade.juniu.databinding.ActivityAllotCenterBinding c = trade.juniu.databinding.ActivityAllotCenterBinding.inflate(inf);
        for (java.lang.reflect.Field f : c.getClass().getDeclaredFields()) { f.setAccessible(true); if (android.view.View.class.isAssignableFrom(f.getType())) org.junit.Assert.assertNotNull(f.getName(), f.get(c)); }
        trade.juniu.databinding.ActivityAllotDetailBinding d = trade.juniu.databinding.ActivityAllotDetailBinding.inflate(inf);
        for (java.lang.reflect.Field f : d.getClass().getDeclaredFields()) { f.setAccessible(true); if (android.view.View.class.isAssignableFrom(f.getType())) org.junit.Assert.assertNotNull(f.getName(), f.get(d)); }
        System.out.println("BINDS OK");
    }

    @Test
    public void save() throws Exception {
        server.answer("v3/allot/list", json("allot_list"));
        server.answer("v3/allot/5", json("allot_detail"));
        Activity centre = launch(new Intent(app, AllotCenterActivity.class));
        Host.idleUntil(() -> texts(centre).contains("DB0001"), 5000);
        Host.idleFor(500);
        File dir = new File("target-misc2/screens");
        Host.saveScreen(centre, dir, "allot_center");
        System.out.println("CENTRE " + texts(centre));
        Activity detail = launch(new Intent(app, AllotDetailActivity.class).putExtra("allot_type", 1).putExtra("allot_id", 5));
        Host.idleUntil(() -> texts(detail).contains("单号：DB0001"), 5000);
        Host.idleFor(500);
        Host.saveScreen(detail, dir, "allot_detail");
        System.out.println("DETAIL " + texts(detail));
        Activity detail2 = launch(new Intent(app, AllotDetailActivity.class).putExtra("allot_type", 2).putExtra("allot_id", 5));
        Host.idleUntil(() -> texts(detail2).contains("单号：DB0001"), 5000);
        Host.idleFor(500);
        Host.saveScreen(detail2, dir, "allot_detail_out");
    }
}
