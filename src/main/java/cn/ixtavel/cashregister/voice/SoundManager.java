/*
 * Plays submitted sound tasks one at a time through a single SoundPlayer, held in a process-wide
 * singleton. init builds it with a context, a config and a DataHolder that loads the configured
 * audio; submit adds to a concurrent queue and calls startTaskLoop. Each play gets a callback that
 * clears the current task and polls the next, so playback chains until the queue is empty.
 */
package cn.ixtavel.cashregister.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 音频播放管理器
 * 
 * 任务提交实现单任务串行播放
 */
public class SoundManager {
	private final static String TAG="SoundManager";
	private Context mContext;
	private Config mConfig;
	private static SoundManager instance=null;
	private ConcurrentLinkedQueue<SoundTask> soundTaskQueue=new ConcurrentLinkedQueue<>();
	/**
	 * True from a successful poll until a poll finds the queue empty; keeps startTaskLoop from
	 * starting a second chain.
	 */
	private boolean isLoopRun=false;

	private DataHolder mDataHolder;
	private SoundPlayer mSoundPlayer;

	private SoundTask currentSoundTask;

	private SoundManager(){
		mSoundPlayer=new SoundPlayer();
	}

	public static void init(Context context, boolean isUseSysAudio){
		Config config=Config.newDefaultConfig();
		config.isUseSysAudio=isUseSysAudio;
		init(context,config);
	}

	public static void init(Context context, Config config) {
		if (config==null||config.resIds==null||config.resNames==null) {
			throw new RuntimeException("param is incorrect  when SoundManager init!");
		}
		// Any existing instance, even a bare one made by getInstance, makes this return without
		// setting context, config or holder.
		if(instance!=null){
			return;
		}
		instance=new SoundManager();
		instance.setContext(context);
		instance.setConfig(config);
		// The context is set first because the holder's delayed loader reads it through
		// getInstance.
		instance.setDataHolder(new DataHolder(config.resIds,config.resNames));
	}

	public static SoundManager getInstance(){
		// Makes an instance with no context, config or holder; submit treats that as not
		// initialised.
		if(instance==null){
			instance=new SoundManager();
		}
		return instance;
	}
	/**
	 * 这里仅仅是提交，具体播放由SoundPlayer完成。
	 */
	public static void submit(SoundTask soundTask) {
		LogUtils.e(TAG,"submit-->");
		if(instance==null||instance.getDataHolder()==null){
			LogUtils.e(TAG,"audio init is not finish,so give up this Task!");
			return;
		}
		// A null task is not queued, but the loop is still nudged.
		if(soundTask!=null)
			instance.soundTaskQueue.add(soundTask);
		instance.startTaskLoop();
	}
	public static void cancelTask(SoundTask task){
		// Only a task still waiting in the queue is removed; the one playing is unaffected.
		instance.soundTaskQueue.remove(task);
	}

	public Context getContext() {
		return mContext;
	}

	public void setContext(Context mContext) {
		this.mContext = mContext;
	}


	public Config getConfig() {
		return mConfig;
	}

	public void setConfig(Config mConfig) {
		this.mConfig = mConfig;
	}


	public DataHolder getDataHolder() {
		return mDataHolder;
	}

	public void setDataHolder(DataHolder mDataHolder) {
		this.mDataHolder = mDataHolder;
	}


	public void startTaskLoop(){
		// Same monitor as executeNow and the play callback, so the isLoopRun check and the poll
		// cannot interleave with the callback's own poll.
		synchronized(instance){
			if(isLoopRun){
				return;
			}
			// Until loading ends nothing is polled; tasks wait until the loader thread calls this
			// again.
			if(mDataHolder.isLoadFinish()){
				takeOneToPlay();
			}
		}

	}

	private void takeOneToPlay(){
		SoundTask task=soundTaskQueue.poll();
		if(task!=null){
			isLoopRun=true;
			executeNow(task);
			LogUtils.v(TAG, "当前剩余任务数："+soundTaskQueue.size());
		}else{
			// An empty queue ends the chain; the next submit restarts it.
			isLoopRun=false;
			LogUtils.v(TAG, "没有可执行的任务了");
		}
	}
	public synchronized void executeNow(final SoundTask soundTask){
		currentSoundTask=soundTask;
		mSoundPlayer.play(soundTask,new Runnable(){
			@Override
			public void run() {
				synchronized (SoundManager.this) {
					currentSoundTask = null;
					takeOneToPlay();
				}

			}

		});
	}
	/**
	 * @return 是否还有需要播放的任务
	 */
	public boolean hasWaitTask(){
		// Counts only queued tasks, not the one playing.
		if(soundTaskQueue.size()>0){
			return true;
		}else{
			return false;
		}
	}


	public static class Config {
		/**
		 * Paired by index with resNames in DataHolder, so both lists must keep the same order and
		 * length.
		 */
		public int[] resIds= new int[]{
				R.raw.s_num_zero,
				R.raw.s_num_one,
				R.raw.s_num_two,
				R.raw.s_num_three,
				R.raw.s_num_four,
				R.raw.s_num_five,
				R.raw.s_num_six,
				R.raw.s_num_seven,
				R.raw.s_num_eight,
				R.raw.s_num_nine,
				R.raw.s_num_point,
				R.raw.s_ten,
				R.raw.s_hundred,
				R.raw.s_thsd,
				R.raw.s_ten_thsd,
				R.raw.s_add_dish,
				R.raw.s_member_msg,
				R.raw.s_member_apply,
				R.raw.s_order_msg,
				R.raw.s_unit_yuan,
				R.raw.s_pay_msg,
				R.raw.s_receive,
				R.raw.s_phonetail,
				R.raw.s_pls_deal,
				R.raw.s_submit_order,
				R.raw.s_from,
				R.raw.s_num,
				R.raw.s_table,
				R.raw.s_order_delivery_msg,
				R.raw.s_receive_delivery,
				R.raw.no_net_remind,
				R.raw.printer_disconnect_remind,
				R.raw.s_take_out_order_msg
		};
		public String[] resNames=new String[]{
				"s_num_zero",
				"s_num_one",
				"s_num_two",
				"s_num_three",
				"s_num_four",
				"s_num_five",
				"s_num_six",
				"s_num_seven",
				"s_num_eight",
				"s_num_nine",
				"s_num_point",
				"s_ten",
				"s_hundred",
				"s_thsd",
				"s_ten_thsd",
				"s_add_dish",
				"s_member_msg",
				"s_member_apply",
				"s_order_msg",
				"s_unit_yuan",
				"s_pay_msg",
				"s_receive",
				"s_phonetail",
				"s_pls_deal",
				"s_submit_order",
				"s_from",
				"s_num",
				"s_table",
				"s_order_delivery_msg",
				"s_receive_delivery",
				"no_net_remind",
				"printer_disconnect_remind",
				"s_take_out_order_msg",
		};

		public int streamType=AudioManager.STREAM_MUSIC;
		public int sampleRateInHz=22050;
		public int audioFormat=AudioFormat.ENCODING_PCM_16BIT;
		public int channelConfig=AudioFormat.CHANNEL_IN_STEREO;
		public boolean isUseSysAudio=false;
		public Config(){}

		public static Config newDefaultConfig(){
			return new Config();
		}
	}
}
