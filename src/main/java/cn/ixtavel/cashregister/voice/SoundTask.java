/*
 * Describes one playback request: an ordered list of named clips, each with an interruptible flag,
 * plus a cancel flag. Both constructors ask the DataHolder to load any missing clips that its
 * resource table knows about. SoundPlayer calls isAllResOk to choose between streaming clip data
 * and the system-sound fallback.
 */
package cn.ixtavel.cashregister.voice;

import cn.ixtavel.cashregister.bean.AuthMiMsg;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.ArrayList;

/**
 * 音频配置类，保存音频流，和是否可打断属性
 */
public class SoundTask {
    private boolean isCanceled = false;// 是否已取消
    private Audio[] audios;// 音频流

    /**
     * A clip is non-interruptible only when its flag string is exactly "0"; any other value,
     * including null, makes it interruptible.
     */
    public SoundTask(ArrayList<AuthMiMsg.SoundConfigBean.SoundListBean> soundListBean) {
        this.audios = new Audio[soundListBean.size()];
        for(int i = 0;i < soundListBean.size();i++){
            AuthMiMsg.SoundConfigBean.SoundListBean soundBean = soundListBean.get(i);
            this.audios[i] = new Audio(soundBean.getResourceName(), "0".equals(soundBean.getInterruptable()
                    ) ? false : true);
        }
        // Missing clips get a load request at construction, so a later isAllResOk may succeed.
        checkAllRes();
    }

    /**
     * The array is stored as given; null is allowed and makes isAllResOk return false.
     */
    public SoundTask(Audio[] audios) {
        this.audios = audios;
        checkAllRes();
    }

    // 判断所有音频数据是否都已加载
    public boolean isAllResOk() {
        // A null list fails, while an empty array passes because the loop never runs.
        if (audios == null) {
            return false;
        }
        DataHolder dateHolder = SoundManager.getInstance().getDataHolder();
        for (int i = 0; i < audios.length; i++) {
            if (!dateHolder.hasRes(audios[i].name)) {// 判断是否有该数据
                LogUtils.e("SoundTask","isAllResOk-->null:"+audios[i].name);
                return false;
            }
        }
        return true;
    }

    // 尚未加载但在资源表中的音频,统一加载
    private void checkAllRes() {
        if (audios == null) {
            return;
        }
        ArrayList<String> needLoad = new ArrayList<>();
        DataHolder dateHolder = SoundManager.getInstance().getDataHolder();
        for (int i = 0; i < audios.length; i++) {
            // Names missing from both the holder and the resource table are only logged, so
            // isAllResOk stays false for this task.
            if (!dateHolder.hasRes(audios[i].name)) {// 判断是否有该数据
                LogUtils.e("SoundTask","checkAllRes-->null:"+audios[i].name);
                 if(dateHolder.tableContainRes(audios[i].name)){
                     needLoad.add(audios[i].name);
                 }
            }
        }
        if(!needLoad.isEmpty()){
            dateHolder.loadAudioAfterInit(needLoad);
        }
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    /**
     * SoundPlayer.play checks this flag only when playback starts.
     */
    public void setIsCanceled(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }

    public Audio[] getAudios() {
        return audios;
    }

    /**
     * Unlike the constructors, this does not request loading of missing clips.
     */
    public void setAudios(Audio[] audios) {
        this.audios = audios;
    }

    public static class Audio {
        public String name;// 名称
        public boolean interruptable;

        public Audio(String name, boolean interruptable) {
            this.name = name;
            this.interruptable = interruptable;
        }
    }
}
