/*
 * Base for payment verification executors: subclasses supply SDK setup and per-network handling,
 * while doLogic turns a server reply into a status code. Parse failures, unexpected statuses and
 * replies whose a() is not d.a are reported through BlueManager.mExecuteCallback with first
 * argument 14.
 */
package com.lanrevan.interfaceClass;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.core.pay.ad;
import com.lanrevan.data.Billing;
import com.lanrevan.data.d;
import com.lanrevan.pay.IPayCallback;

// 验证执行器（具体验证方式实现此类）
public abstract class ClientExecutor {

	IPayCallback payCallback;
	// 初始化SDK
	public abstract void InitSDK(Billing billing);
	// Wifi有效时的处理
	public abstract void onWifiActive(Billing billing) throws com.lanrevan.b.a.a;
	// 移动网络有效时的处理 
	public abstract void onMobileActive(Billing billing) throws com.lanrevan.b.a.a;
	// 解析服务器返回结果，返回状态码，失败时返回 -1
	public int doLogic(a result, Billing billing) {
		int status;
		if (result == null || billing == null){
			return -1;
		}
		else if (result.a() == d.a) {
			com.lanrevan.b.c.c.c(result.b());
			String jsonStr = result.b();
			ad.a md;
			try {
				md = ad.b(jsonStr);
				try {
					// A reply without a status has its raw JSON stored in billing.desc and is
					// reported with d.i, and -1 is returned.
					status = md.c("status");
				} catch (com.lanrevan.b.a.a e) {
					billing.desc = jsonStr;
					BlueManager.mExecuteCallback.a(14, d.i, 0, billing);
					return -1;
				}
				 // Price is optional: if it can't be read, the failure is ignored and billing
				 // keeps its previous price.
				 try{
				 	billing.setPrice(md.c("price"));
				} catch (com.lanrevan.b.a.a e1) {
				}
			} catch (com.lanrevan.b.a.a e) {
				billing.desc = e.getMessage();
				BlueManager.mExecuteCallback.a(14, d.i, 0, billing);
				return -1;
			}
			// Any status other than d.c or d.b is reported through the callback but is still
			// returned to the caller instead of -1.
			if (status != d.c && status != d.b) { 
				BlueManager.mExecuteCallback.a(14, status, 0, billing); 
			}

		} else {
			BlueManager.mExecuteCallback.a(14, d.m, 0, billing); 
			return -1;
		}
		return status;
	}
}
