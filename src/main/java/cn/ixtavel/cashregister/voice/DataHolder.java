/*
 * Keeps raw audio resources in memory as byte arrays keyed by name, each with its first 78 bytes
 * dropped. Ids and names come as parallel arrays paired by index. The constructor schedules a bulk
 * load on a worker thread; afterwards isLoadFinish turns true and SoundManager's task loop is
 * started, so queued sounds wait for a filled cache. loadAudioAfterInit reloads chosen names on
 * extra threads.
 */
package cn.ixtavel.cashregister.voice;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.ixtavel.cashregister.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class DataHolder {
	private final static String TAG="DataHolder";
	
	private static int BUFFER_SIZE=6144;
	/**
	 * One buffer reused by every read in loadAudioFromRaw, including reads on the loader threads.
	 */
	private byte[] loadBuff=new byte[BUFFER_SIZE];
	private HashMap<String,byte[]> audioDatas=new HashMap<>();
	private boolean isLoadFinish=false;

	private int[] audioResIds;
	private String[] audioResNames;

	private int loadAfterInitCount=0;

	
	public boolean isLoadFinish() {
		return isLoadFinish;
	}

	public void setLoadFinish(boolean isLoadFinish) {
		this.isLoadFinish = isLoadFinish;
	}

	public byte[] getDate(String resNames){
		byte[] data=audioDatas.get(resNames);
		LogUtils.v(TAG, "getDate-->resNames:"+resNames+" data:"+data);
		return data;
	}

	/**
	 * 根据指定内容的名称关键字，返回对应音频的资源id，没有找到返回-1
	 */
	private int getResIdByName(String audioName){
		// Linear search; the first equal name wins and a null name never matches, leaving -1.
		int resId=-1;
		int index=-1;
		for(int i=0;i<audioResNames.length;i++){
			if(audioName!=null&&audioName.equals(audioResNames[i])){
				index=i;
				break;
			}
		}
		if(index>=0){
			resId=audioResIds[index];
		}
		return resId;
	}

	public boolean tableContainRes(String resNames){
		for(int i=0;i<audioResNames.length;i++){
			if(resNames!=null&&resNames.equals(audioResNames[i])){
				return true;
			}
		}
		return false;
	}
	public void test(){
		audioDatas.remove("s_num_four");
	}
	public void loadAudioAfterInit(final ArrayList<String> names){
		//最多加载十次
		if(loadAfterInitCount>9){
			return;
		}
		// The counter rises before the thread starts, so calls one to ten each spawn a loader and
		// later calls return at once, whatever the earlier loads did.
		loadAfterInitCount++;
		Thread thread=new Thread("loadAudioAfterInit"){
			@Override
			public void run() {
				super.run();
				for(int i=0;i<names.size();i++){
					loadSingleAudio(names.get(i));
				}
				LogUtils.v(TAG, "loadAudioAfterInit-->加载完成！");
			}
			
		};
		thread.start();

	}
	/**
	 * 加载指定名称的音频。
	 */
	private void loadSingleAudio(String audioName){
		LogUtils.v(TAG, "loadSingleAudio->");
		//第一步找到要加载的音频ID
		int resId=getResIdByName(audioName);
		if(resId==-1){
			LogUtils.v(TAG, "loadSingleAudio->"+"映射表中不含有该资源");
			return;

		}
		//读取音频的byte数据
		byte[] audioData= loadAudioFromRaw(resId,audioName);

		//将读取的音频的byte数据保存到映射表
		if(!TextUtils.isEmpty(audioName)&& audioData !=null){
			audioDatas.put(audioName, audioData);
		}

		LogUtils.v(TAG, "loadSingleAudio->"+audioName+"加载完成！");
	}

	public DataHolder(int[] audioResId, String[] audioResNames){
		this.audioResIds=audioResId;
		this.audioResNames=audioResNames;
		asynLoadAudios();
	}
	public  void loadAudios(){

		// Iterates the id array's length and takes names by the same index, so the name array must
		// be at least as long; failed reads and empty names are skipped, yet isLoadFinish still
		// becomes true.
		for(int i=0;i<audioResIds.length;i++){
			//读取音频的byte数据
			byte[] audioData= loadAudioFromRaw(audioResIds[i],audioResNames[i]);
			//将读取的音频的byte数据保存到映射表
			String audioName=audioResNames[i];
			if(!TextUtils.isEmpty(audioName)&& audioData !=null){
				audioDatas.put(audioName, audioData);
			}

		}
		isLoadFinish=true;
		LogUtils.d(TAG, "资源加载完毕");
	}
	public  void asynLoadAudios(){
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
			@Override
			public void run(){
				// Loading and then startTaskLoop run in this order on one thread, so tasks
				// submitted during loading stay queued and are drained once the cache is complete.
				Thread loadAudios=new Thread("LoadAudioThread"){
					@Override
					public void run() {
						super.run();
						// 同步加载音频
						loadAudios();
						//启动音频播放任务
						SoundManager.getInstance().startTaskLoop();
					}
				};
				loadAudios.start();
			}
		}, 2000);

	}
	/**
	 * Checks the loaded cache, whereas tableContainRes checks the configured names.
	 */
	public boolean hasRes(String name){
		return audioDatas.containsKey(name);
	}

	public byte[] loadAudioFromRaw(int audioResId, String audioResName) {
		byte[] audioData=null;
		InputStream is= SoundManager.getInstance().getContext().getResources().openRawResource(audioResId);
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		try {
			int readNum;
			// Copies chunks of at most 6144 bytes until read returns -1, then strips the leading
			// bytes.
			while((readNum=is.read(loadBuff))!=-1){
				baos.write(loadBuff, 0, readNum);
			}
			byte[] temp=baos.toByteArray();
			if(temp!=null){
				audioData=removeWavHeader(temp);
			}
		} catch (IOException e) {
			e.printStackTrace();
			LogUtils.v(TAG, "loadAudioFromRaw->IOException");
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			LogUtils.v(TAG, "loadAudioFromRaw->IndexOutOfBoundsException");
		}finally{
			try {
				is.close();
			} catch (IOException e) {
				LogUtils.v(TAG, audioResName+" InputStream close->IOException");
			}
			try {
				baos.close();
			} catch (IOException e) {
				LogUtils.v(TAG, audioResName+" outputStream close->IOException ");
			}
		}
		return audioData;

	}

	private byte[] removeWavHeader(byte[] src){
		// A 1000-byte resource yields a 922-byte array.
		byte[] newData=new byte[src.length-78];
		System.arraycopy(src, 78, newData, 0, newData.length);
		return newData;
	}

}
