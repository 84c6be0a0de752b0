package r8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import event.DrawEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BusAliasTest {

    public static class Screen {
        final List<Integer> draws = new ArrayList<>();

        @i_2
        public void onEvent(DrawEvent event) {
            draws.add(event.getType());
        }
    }

    /** Fragments register through c_2 (KtBaseFragment) and mark their handlers @i_2. */
    @Test
    public void i2SubscriberGetsPostThroughC2() {
        Screen screen = new Screen();
        c_2.f().t(screen);
        c_2.f().o(new DrawEvent(3));
        c_2.f().y(screen);
        c_2.f().o(new DrawEvent(1));
        assertEquals(List.of(3), screen.draws);
    }

    /** Activities register on EventBus.getDefault() (KtBaseAct) and also mark handlers @i_2. */
    @Test
    public void i2SubscriberOnTheDefaultBusGetsPostThroughC2() {
        // c_2 builds the default bus first, as EEApp.onCreate does before any screen registers.
        assertSame(c_2.f().getBus(), EventBus.getDefault());
        Screen screen = new Screen();
        EventBus.getDefault().register(screen);
        c_2.f().o(new DrawEvent(4));
        EventBus.getDefault().unregister(screen);
        assertEquals(List.of(4), screen.draws);
    }
}
