/*
 * Bridges Java business code and a native USP library through JNI. initial stores the optional
 * UspSysInterface, takes the library path and ignore list from it, loads uspbase and passes the
 * shared log config to native init. Outgoing messages go through the private sendMessage either to
 * that interface or straight to driveMsg. driveMsg copies each UspMessage value into a native
 * message, converting nested bundles on the way, and sends it. Native callbacks enter onRecvMsg,
 * which either forwards the raw handle for dispatch or walks its value chain into a UspMessage for
 * the callback registered for its source PID. All state is static, so initial should run before
 * the message and library calls.
 */
package com.huawei.usp;

import java.util.HashMap;

/**
 * Java业务适配USP系统库的接口，主要功能包括：
 * 1.USP系统初始化/去初始化，管理调用在USP系统之下的各类业务
 * 2.USP系统工作路径、日志管理接口的设置
 * 
 */
public class UspSys {
	/**
	 * Set by initial; when non-null, every internal sendMessage is routed through it instead of
	 * driveMsg.
	 */
	static private UspSysInterface mSysInterface = null;
	/**
	 * When non-empty, loadLibrary loads "<path>/lib<name>.so" by absolute path instead of
	 * searching the library path.
	 */
	static private String mLibPath = null;
	/**
	 * Checked by substring: name "uspbase" is skipped when this text contains "L_uspbase.".
	 */
	static private String mLibIgnore = null;
	//返回值类型
	public static final int JUSP_OK = 0;
	/**
	 * Native results pass through driveMsg unchanged, so callers may also see nonzero codes other
	 * than 1.
	 */
	public static final int JUSP_ERR = 1;

	//Java消息派发接口
	public static final int JUSP_DIR_SEND_MESSAGE = 100;/* Java消息转换成C格式后发送至C实例 */
	/**
	 * driveMsg hands a UspMessage with this flag to the UspSysCb registered for its source PID.
	 */
	public static final int JUSP_DIR_RECV_MESSAGE = 101;/* 发送至Java业务实例 */
	/**
	 * With this flag the message object must be a Long native handle, which is dispatched as-is.
	 */
	public static final int JUSP_DIR_DRIVE_MESSAGE = 102;/* 发送至C实例 */

	//OS平台类型定义
	public static final int J_UGP_WINDOWS = 1;
	public static final int J_UGP_ANDROID = 2;
	public static final int J_UGP_IOS = 3;
	public static final int J_UGP_LINUX = 4;
	public static final int J_UGP_VXWORKS = 5;
	public static final int J_UGP_WINPHONE = 6;
	public static final int J_UGP_LITEOS = 7;

	//Native回调消息的处理方式
	private static final int JEN_GHOST_FLAG_MAIN_DRIVE = 0;
	/**
	 * Values arrive as uiFlag in onRecvMsg: 0 forwards the native handle unchanged, 1 converts it
	 * to a UspMessage first.
	 */
	private static final int JEN_GHOST_FLAG_UPPER_RUN = 1;
	private static final int JEN_GHOST_FLAG_BUTT = 255;

	//TVal值类型
	private static final int JEN_TVAL_TYPE_NULL = 0;
	/**
	 * These match uiTValPara[0] from tvalGetPara; the conversion loops log and skip any other
	 * type.
	 */
	private static final int JEN_TVAL_TYPE_UINT = 1;
	private static final int JEN_TVAL_TYPE_STR = 2;
	private static final int JEN_TVAL_TYPE_BSTR = 3;
	private static final int JEN_TVAL_TYPE_HANDLE = 4;
	private static final int JEN_TVAL_TYPE_BUNDLE = 5;
	private static final int JEN_TVAL_TYPE_BUTT = 255;


	/**
	 * Receives the shared logCfg instance, so values copied in by setLogConfig beforehand are part
	 * of initialization.
	 */
	private static native int init(String pucWorkPath, String pucLogPath, UspLogCfg usplog);

	private static native int destroy();

	public static native int getOsPlatform();

	public static native String getUsdkLibs();

	public static native int getInitialInstanceId();

	public static native int instanceAlloc();

	public static native void instanceFree(int instId);

	/**
	 * The callers treat a returned handle of 0 as creation failure.
	 */
	private static native long createMsg(int uiInstId, int uiSrcPid, int uiDstPid, int uiSrcResId, int uiDstResId, int uiMsg);

	private static native int sendMsg(long objMsg);

	private static native int dispatchMsg(long objMsg);

	/***************************************************************************************************
		构造消息的JNI接口函数
	****************************************************************************************************/
	private static native int msgAddUint(long objMsg, int uiTag, int uiIdx, int uiVal);

	private static native int msgAddString(long objMsg, int uiTag, int uiIdx, String strVal);

	private static native int msgAddByteArray(long objMsg, int uiTag, int uiIdx, byte[] bstrVal);

	private static native int msgAddHandle(long objMsg, int uiTag, int uiIdx, long objVal);

	private static native int msgAddBundle(long objMsg, int uiTag, int uiIdx, long objhBund);

	/* 64位值，供带doUllong的UspBundle使用 */
	private static native int msgAddUllong(long objMsg, int uiTag, int uiIdx, long ullVal);

	/***************************************************************************************************
		消息读取的JNI接口函数
	****************************************************************************************************/
	/* 获取CMessage数据头的参数,并返回TVal的起始对象 */
	private static native int msgGetHdr(long objMsg, int[] uiHdrPara, long[] objHdrNext);

	/* uiTValPara[0],此TVal的类型
	uiTValPara[1],此TVal的Tag
	uiTValPara[2],此TVal的Idx
	返回值，0表示成功， 其他表示错误
	objTvalNext[0],传出下一个TVal的句柄
	*/
	private static native int tvalGetPara(long objTval, int[] uiTValPara, long[] objTvalNext);

	/* 获取的TVal值，uiTValPara[0]为JEN_TVAL_TYPE_UINT时 */
	private static native int tvalGetUint(long objTval);

	/* 获取的TVal值，uiTValPara[0]为JEN_TVAL_TYPE_STR时 */
	private static native String tvalGetString(long objTval);

	/* 获取的TVal值，uiTValPara[0]为JEN_TVAL_TYPE_BSTR时 */
	private static native byte[] tvalGetByteArray(long objTval);

	/* 获取的TVal值，uiTValPara[0]为JEN_TVAL_TYPE_HANDLE时 */
	private static native long tvalGetHandle(long objTval);

	/* 获取的TVal值，当uiTValPara[0]为JEN_TVAL_TYPE_BUNDLE时 */
	private static native long tvalGetBundle(long objTval);


	/***************************************************************************************************
		构造Bundle的JNI接口
	****************************************************************************************************/
	private static native long createBundle();

	/**
	 * The first argument is the native bundle handle from createBundle, passed in as the GetRunner
	 * cookie.
	 */
	private static native int bundleAddUint(long objMsg, int uiTag, int uiIdx, int uiVal);

	private static native int bundleAddString(long objMsg, int uiTag, int uiIdx, String strVal);

	private static native int bundleAddByteArray(long objMsg, int uiTag, int uiIdx, byte[] bstrVal);

	private static native int bundleAddHandle(long objMsg, int uiTag, int uiIdx, long objVal);

	private static native int bundleAddBundle(long objMsg, int uiTag, int uiIdx, long objhBund);

	private static native int bundleAddUllong(long objMsg, int uiTag, int uiIdx, long ullVal);

	/***************************************************************************************************
		Bundle读取的JNI接口
	****************************************************************************************************/
	/* 获取CBundle数据头的参数,并返回TVal的起始对象 */
	private static native int bundleGetStart(long objBund, long[] objBundNext);

	/***************************************************************************************************
		保活接口
	****************************************************************************************************/
	private static native int appKeepAlive();

	private static native int setAppKeepAliveTimeLen(int uiValue);
	
	public static native int stateChange(int n25G_4G);
	
	public static native int setLocalIp(String ipStr);

	/***************************************************************************************************
		Java管理接口
	****************************************************************************************************/
	/**
	 * 加载本地库，设置了库路径时从该路径加载
	 */
	
	public static void loadLibrary(String lib) {
		//do not load ignore library
		if (null != mLibIgnore && mLibIgnore.contains("L_"+lib+".")) {
			// The skip is only logged; the caller gets no indication that nothing was loaded.
			UspLog.i("USP", " lib"+lib+" is in ignore");
			return;
		}
		
		try {
			// An empty path falls back to System.loadLibrary, which maps the bare name to the
			// platform file name. Link errors are logged and swallowed here, so a failed load
			// surfaces later when a native method is first called.
			if (null != mLibPath && !"".equals(mLibPath))
				System.load(mLibPath+"/lib"+lib+".so");
			else
				System.loadLibrary(lib);
		} catch (UnsatisfiedLinkError e) {
			UspLog.i("USP", "load exception " + lib + e);
		}
	}
	
	//UGP日志缓存值
	private static final int logCacheSize = 1024;
	/**
	 * Created once with two zeros and logCacheSize and passed to native init; setLogConfig changes
	 * its fields in place.
	 */
	private static UspLogCfg logCfg = new UspLogCfg(0, 0, logCacheSize); 
	
	/**
	 * 设置日志文件配置
	 * @param log 日志文件配置
	 * 
	 */
	public static int setLogConfig(UspLogCfg log){
		// Fields are copied rather than the object replaced, so the instance handed to init stays
		// the same; log must be non-null.
		logCfg.fileCnt = log.fileCnt;
		logCfg.fileSize = log.fileSize;
		logCfg.cacheSize = log.cacheSize;
		return JUSP_OK;
	}
	
	/**
	 * 初始化USP系统，必须首先调用的接口
	 * @param pucWorkPath 工作路径
	 * @param logPath 日志路径
	 * @param sysInterface 消息函数回调接口
	 * @return USP系统初始化成功返回0，失败返回1
	 * 
	 */
	public static int initial(String pucWorkPath, String logPath, UspSysInterface sysInterface) {
		// Stored first so the path and ignore list are in place before uspbase loads and
		// loadThirdLibrary runs before it; a null interface means default loading and direct
		// driving.
		mSysInterface = sysInterface;
		if (null != mSysInterface) {
			mLibPath = mSysInterface.getLibPath();
			mLibIgnore = mSysInterface.getLibIgnore();
			mSysInterface.loadThirdLibrary();
		}
		int iRet;
		try {
			loadLibrary("uspbase");
			iRet = init(pucWorkPath, logPath, logCfg);
		} catch (UnsatisfiedLinkError e) {
			// uspbase is not loaded, so neither init nor the native log can be called.
			return JUSP_ERR;
		}
		// Any nonzero native result is collapsed to JUSP_ERR here.
		if(iRet != JUSP_OK){
			UspLog.e("USP", "usp system load err iRet:" + iRet);
			return JUSP_ERR;
		}
		return JUSP_OK;
	}
	
	/**
	 * 保活接口
	 */
	public static int keepAlive() {
		return appKeepAlive();
	}
	
	/**
	 * 设置保活周期
	 */
	public static int setKeepAliveTimeLen(int uiValue){
		return setAppKeepAliveTimeLen(uiValue);
	}

	/**
	 * 去初始化USP系统
	 * @return USP系统去初始化成功返回0，失败返回1
	 * 
	 */
	public static int deactivate(){
		return destroy();
	}

	/**
	 * USP消息回调接口
	 * @param uiFlag 消息派发类型
	 * @param obj 消息对象包括比特流类型
	 * @return 处理成功返回0，失败返回1
	 * 
	 */
	public static int driveMsg(int uiFlag, Object obj) {
		// SEND and RECV require a UspMessage and DRIVE a Long; any other type throws
		// ClassCastException.
		switch (uiFlag) {
			case JUSP_DIR_SEND_MESSAGE:
				return driveJavaMessage((UspMessage) obj);
			case JUSP_DIR_RECV_MESSAGE:
				return driveCjniMessage((UspMessage) obj);
			case JUSP_DIR_DRIVE_MESSAGE:
				// Unboxing a null object throws NullPointerException.
				return dispatchMsg((Long) obj);
			default:
				return JUSP_ERR;
		}
	}

	/**
	 * USP消息回调接口
	 * @param uiFlag 消息处理方式
	 * @param objMsg Native消息句柄
	 * @return 处理成功返回0，失败返回1
	 * 
	 */
	public static int onRecvMsg(int uiFlag, long objMsg) {
		// Catching Throwable keeps every error from reaching the native caller; it becomes
		// JUSP_ERR instead.
		try {
			switch (uiFlag) {
				case JEN_GHOST_FLAG_MAIN_DRIVE:
					// The raw handle goes back through the routing so the interface, if set,
					// decides where it is dispatched; without one it ends at dispatchMsg.
					return sendMessage(JUSP_DIR_DRIVE_MESSAGE, (Long) objMsg);
				case JEN_GHOST_FLAG_UPPER_RUN:
					UspMessage uspMsg = convertJniMessage(objMsg);
					// Null means the native header could not be read.
					if (null == uspMsg)
						return JUSP_ERR;
					return sendMessage(JUSP_DIR_RECV_MESSAGE, uspMsg);
				default:
					return JUSP_ERR;
			}
		} catch (Throwable e) {
			UspLog.e("USP", "onRecvMsg Throwable " + e);
			return JUSP_ERR;
		}
	}

	/**
	 * With an interface set, it alone decides delivery; otherwise driveMsg runs on the caller's
	 * thread.
	 */
	private static int sendMessage(int uiFlag, Object objMsg) {
		if (null != mSysInterface) {
			return mSysInterface.sendMessage(uiFlag, objMsg);
		} 
		
		return driveMsg(uiFlag, objMsg);
		
	}

	/**
	 * 发送消息
	 * @param msg Java消息对象
	 * @return 处理成功返回0，失败返回1
	 * 
	 */
	public static int sendMessage(UspMessage msg) {
		return sendMessage(JUSP_DIR_SEND_MESSAGE, msg);
	}

	/**
	 * Builds a native message from the header fields, lets loopGetter feed every value to the
	 * runner with the message handle as cookie, then sends it. The loopGetter result is ignored,
	 * so a failed add does not stop the send.
	 */
	private static int driveJavaMessage(UspMessage uspMsg) {
		UspBundle.GetRunner getRunner = new UspBundle.GetRunner() {
			@Override
			public int doUint(Object cookie, int uiTag, int uiIdx, int uiVal) {
				return msgAddUint((Long) cookie, uiTag, uiIdx, uiVal);
			}
			@Override
			public int doString(Object cookie, int uiTag, int uiIdx, String strVal) {
				return msgAddString((Long) cookie, uiTag, uiIdx, strVal);
			}
			@Override
			public int doByteArray(Object cookie, int uiTag, int uiIdx, byte[] bstrVal) {
				return msgAddByteArray((Long) cookie, uiTag, uiIdx, bstrVal);
			}
			@Override
			public int doHandle(Object cookie, int uiTag, int uiIdx, long hVal) {
				return msgAddHandle((Long) cookie, uiTag, uiIdx, hVal);
			}
			// No @Override: only a UspBundle.GetRunner with 64-bit values declares it.
			public int doUllong(Object cookie, int uiTag, int uiIdx, long ullVal) {
				return msgAddUllong((Long) cookie, uiTag, uiIdx, ullVal);
			}
			@Override
			public int doBundle(Object cookie, int uiTag, int uiIdx, UspBundle bund) {
				// The nested bundle is built first; 0 means its creation failed and only this
				// entry reports JUSP_ERR.
				long hBund = convertJavaBundle(bund);
				if (0L == hBund)
					return JUSP_ERR;
				return msgAddBundle((Long) cookie, uiTag, uiIdx, hBund);
			}
		};

		// 创建消息
		long objMsg = createMsg(uspMsg.getInstId(), uspMsg.getSrcPid(), uspMsg.getDstPid(), uspMsg.getSrcResId(), uspMsg.getDstResId(), uspMsg.getMsg());
		// Nothing to fill or send without a native message.
		if (0L == objMsg)
			return JUSP_ERR;

		// 循环遍历消息
		uspMsg.loopGetter(objMsg, getRunner);

		// 发送消息
		return sendMsg(objMsg);
	}

	/**
	 * Same pattern as driveJavaMessage, but values go into a new native bundle, recursing for
	 * nested bundles; returns 0 when the bundle cannot be created.
	 */
	private static long convertJavaBundle(UspBundle bund) {
		UspBundle.GetRunner getRunner = new UspBundle.GetRunner() {
			@Override
			public int doUint(Object cookie, int uiTag, int uiIdx, int uiVal) {
				return bundleAddUint((Long) cookie, uiTag, uiIdx, uiVal);
			}
			@Override
			public int doString(Object cookie, int uiTag, int uiIdx, String strVal) {
				return bundleAddString((Long) cookie, uiTag, uiIdx, strVal);
			}
			@Override
			public int doByteArray(Object cookie, int uiTag, int uiIdx, byte[] bstrVal) {
				return bundleAddByteArray((Long) cookie, uiTag, uiIdx, bstrVal);
			}
			@Override
			public int doHandle(Object cookie, int uiTag, int uiIdx, long hVal) {
				return bundleAddHandle((Long) cookie, uiTag, uiIdx, hVal);
			}
			// No @Override: only a UspBundle.GetRunner with 64-bit values declares it.
			public int doUllong(Object cookie, int uiTag, int uiIdx, long ullVal) {
				return bundleAddUllong((Long) cookie, uiTag, uiIdx, ullVal);
			}
			@Override
			public int doBundle(Object cookie, int uiTag, int uiIdx, UspBundle bund) {
				long hBund = convertJavaBundle(bund);
				if (0L == hBund)
					return JUSP_ERR;
				return bundleAddBundle((Long) cookie, uiTag, uiIdx, hBund);
			}
		};

		long hBund = createBundle();
		// 0 is the failure value that doBundle callers check for.
		if (0L == hBund)
			return 0L;

		// 循环遍历消息
		bund.loopGetter(hBund, getRunner);
		return hBund;
	}

	private static int driveCjniMessage(UspMessage uspMsg) {
		// Callbacks are keyed by the message's source PID; with none registered the message is
		// rejected.
		// A callback registered for the PID and the message's instance comes first.
		UspSysCb callback = mInstCallBackPool.get(instKey(uspMsg.getSrcPid(), uspMsg.getInstId()));
		if (null == callback)
			callback = mCallBackPool.get(uspMsg.getSrcPid());
		if (null == callback)
			return JUSP_ERR;
		return callback.onRecvMsg(uspMsg);
	}

	private static UspMessage convertJniMessage(long objMsg) {
		// Filled by msgGetHdr; the first six values go to the UspMessage constructor in index
		// order and the seventh is not used here.
		int[] uiHdrPara = new int[7];
		long[] objHdrNext = new long[1];
		if (0 != msgGetHdr(objMsg, uiHdrPara, objHdrNext)) {
			return null;
		}

		UspMessage uspMessage = new UspMessage(uiHdrPara[0], uiHdrPara[1], uiHdrPara[2], uiHdrPara[3], uiHdrPara[4], uiHdrPara[5]);
		// A header with no values yields a message with only header fields.
		if ( 0L == objHdrNext[0])
			return uspMessage;
		
		long objTval = objHdrNext[0];
		int[] uiTValPara = new int[3];
		long[] objTvalNext = new long[1];
		// Walks the linked value list: each call fills type, tag and index plus the next handle.
		// For values A, B, C, where C's next is 0, the loop adds A, B and C and then breaks; a
		// failed tvalGetPara ends it early, keeping what was added.
		while (0 == tvalGetPara(objTval, uiTValPara, objTvalNext)) {
			try {
				switch (uiTValPara[0]) {
					case JEN_TVAL_TYPE_UINT:
						uspMessage.addUint(uiTValPara[1], uiTValPara[2], tvalGetUint(objTval));
						break;
					case JEN_TVAL_TYPE_STR:
						uspMessage.addString(uiTValPara[1], uiTValPara[2], tvalGetString(objTval));
						break;
					case JEN_TVAL_TYPE_BSTR:
						uspMessage.addByteArray(uiTValPara[1], uiTValPara[2], tvalGetByteArray(objTval));
						break;
					case JEN_TVAL_TYPE_HANDLE:
						uspMessage.addHandle(uiTValPara[1], uiTValPara[2], tvalGetHandle(objTval));
						break;
					case JEN_TVAL_TYPE_BUNDLE:
						// A nested bundle that fails to convert is dropped, while the rest of the
						// message is kept.
						UspBundle bund = convertJniBundle(tvalGetBundle(objTval));
						if (null != bund) {
							uspMessage.addBundle(uiTValPara[1], uiTValPara[2], bund);
						}
						break;
					default:
						UspLog.d("USP", "not support type " + uiTValPara[0]);
						break;
				}
			} catch (IllegalArgumentException e) {
				UspLog.e("USP", "convertJniMessage exception");
			}

			objTval = objTvalNext[0];			
			if (0L == objTval)
			{
				break;
			}
		}

		return uspMessage;
	}

	/**
	 * Mirrors convertJniMessage for a native bundle, recursing for nested bundles; returns null
	 * only when the start handle cannot be read.
	 */
	private static UspBundle convertJniBundle(long objBund) {
		long[] objBundNext = new long[1];
		if (0 != bundleGetStart(objBund, objBundNext)) {
			return null;
		}

		UspBundle uspBund = new UspBundle();
		if (0L == objBundNext[0])
			return uspBund;
		
		long objTval = objBundNext[0];
		int[] uiTValPara = new int[3];
		long[] objTvalNext = new long[1];
		while (0 == tvalGetPara(objTval, uiTValPara, objTvalNext)) {
			try {
				switch (uiTValPara[0]) {
					case JEN_TVAL_TYPE_UINT:
						uspBund.addUint(uiTValPara[1], uiTValPara[2], tvalGetUint(objTval));
						break;
					case JEN_TVAL_TYPE_STR:
						uspBund.addString(uiTValPara[1], uiTValPara[2], tvalGetString(objTval));
						break;
					case JEN_TVAL_TYPE_BSTR:
						uspBund.addByteArray(uiTValPara[1], uiTValPara[2], tvalGetByteArray(objTval));
						break;
					case JEN_TVAL_TYPE_HANDLE:
						uspBund.addHandle(uiTValPara[1], uiTValPara[2], tvalGetHandle(objTval));
						break;
					case JEN_TVAL_TYPE_BUNDLE:
						UspBundle bund = convertJniBundle(tvalGetBundle(objTval));
						if (null != bund) {
							uspBund.addBundle(uiTValPara[1], uiTValPara[2], bund);
						}
						break;
					default:
						UspLog.d("USP", "not support bundle type " + uiTValPara[0]);
						break;
				}
			} catch (IllegalArgumentException e) {
				UspLog.e("USP", "convertJniBundle exception");
			}

			objTval = objTvalNext[0];			
			if (0L == objTval)
			{
				break;
			}
		}

		return uspBund;
	}

	/***************************************************************************************************
		业务回调管理接口
	****************************************************************************************************/
	static private HashMap<Integer, UspSysCb> mCallBackPool = new HashMap<Integer, UspSysCb>();
	/*业务回调注册*/
	public static int registerCallBack(int uiPid, UspSysCb callback) {
		mCallBackPool.put(uiPid, callback);
		return JUSP_OK;
	}
	/*业务回调去注册*/
	public static int unregisterCallBack(int uiPid) {
		mCallBackPool.remove(uiPid);
		return JUSP_OK;
	}

	/**
	 * Keyed by instKey; driveCjniMessage checks these entries before mCallBackPool.
	 */
	static private HashMap<Long, UspSysCb> mInstCallBackPool = new HashMap<Long, UspSysCb>();
	private static long instKey(int uiPid, int uiInst) {
		// PID goes in the high 32 bits and the instance in the low 32. For PID 5 and instance -1
		// the key is 0x00000005FFFFFFFF; without the mask, -1 would sign-extend and set every bit,
		// so every PID would share key -1.
		return ((long) uiPid << 32) | (uiInst & 0xFFFFFFFFL);
	}
	/*按Pid和实例注册业务回调*/
	public static int registerCallBack(int uiPid, int uiInst, UspSysCb callback) {
		// Takes precedence over a PID-only registration for messages from this instance.
		mInstCallBackPool.put(instKey(uiPid, uiInst), callback);
		return JUSP_OK;
	}
	/*按Pid和实例去注册业务回调*/
	public static int unregisterCallBack(int uiPid, int uiInst) {
		// A PID-only registration, if any, then handles this instance's messages again.
		mInstCallBackPool.remove(instKey(uiPid, uiInst));
		return JUSP_OK;
	}
}
