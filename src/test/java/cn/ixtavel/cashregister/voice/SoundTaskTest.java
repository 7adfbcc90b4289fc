package cn.ixtavel.cashregister.voice;

import android.app.Application;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.AuthMiMsg;
import cn.ixtavel.cashregister.print.PrintTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J29: a spoken amount (收款 25.5 元, as the payment push lists its clips) becomes one queued task
 * whose clips are named in speaking order; it waits in the queue while the clips are loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundTaskTest {

    @Test
    public void amountPromptIsQueuedAsClipNames() {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        // a SoundManager left from an earlier test may already have loaded its clips
        ReflectionHelpers.setStaticField(SoundManager.class, "instance", null);
        SoundManager.init(context, false);

        String[] clips = {"s_receive", "s_num_two", "s_ten", "s_num_five", "s_num_point", "s_num_five", "s_unit_yuan"};
        ArrayList<AuthMiMsg.SoundConfigBean.SoundListBean> soundList = new ArrayList<>();
        for (String clip : clips) {
            AuthMiMsg.SoundConfigBean.SoundListBean bean = new AuthMiMsg.SoundConfigBean.SoundListBean();
            bean.setResourceName(clip);
            // only the first clip may not be cut short by a newer prompt
            bean.setInterruptable("s_receive".equals(clip) ? "0" : "1");
            soundList.add(bean);
        }
        SoundTask task = new SoundTask(soundList);

        String[] names = new String[task.getAudios().length];
        for (int i = 0; i < names.length; i++) {
            names[i] = task.getAudios()[i].name;
        }
        assertArrayEquals(clips, names);
        assertFalse(task.getAudios()[0].interruptable);
        assertTrue(task.getAudios()[1].interruptable);

        // the clips load 2 s after init; until then the task waits in the queue
        SoundManager.submit(task);
        assertTrue(SoundManager.getInstance().hasWaitTask());
    }
}
