/*
 * Tracks one verification call and drives it through an Android Handler. a(int, long) and c(int)
 * post messages carrying this object only while h is false; b() sets h and a() clears it. b(int)
 * removes this object's pending messages of one id. c(), d() and e() close the current e record
 * when e.e() is positive, then replace it with a new f built from i, n, m and l.
 */
package cn.jiguang.verifysdk.o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class g {
	public boolean g = false;
	public boolean h = false;
	public boolean j = true;

	public enum a {
		GetToken, PreLogin, LoginAuth
	}

	public a i;

	public long m;
	public long l;

	public Context a;
	public f e;
	public d f;

	private final Handler o;
	private cn.jiguang.verifysdk.n.g p;

	public String d;
	public String k;
	public String b;
	public String c;
	public int n = 0;

	public g(Context context, Handler mHandler, a step, long startTime, long simid) {
		if (context != null) {
			// Keeps the application context, so a passed-in Activity is not held; a stays null
			// when context is null.
			this.a = context.getApplicationContext();
		}
		this.o = mHandler;
		this.i = step;
		this.l = simid;
		this.m = startTime;
	}

	public void a() {
		h = false;
	}

	public void a(int code) {
		String msg2 = b;
		cn.jiguang.verifysdk.aa.k.c("VerifyCall", "code=" + code + " msg=" + msg2 + " detail=" + e.d());
		if (p != null) {
			// Only codes 2001 and 6001 carry the detail in the message
			if (code == 2001 || code == 6001) {
				msg2 = msg2 + ":" + e.d();
			}
			// Nothing is delivered until a(n.g) sets p; before that the call is only logged.
			p.a(code, msg2, c);
		}
	}

	public void a(int msgId, long delayMillis) {
		if (!h) {
			Message msg = Message.obtain();
			msg.what = msgId;
			// Tagging the message with this lets b(int) remove only this object's messages.
			msg.obj = this;
			o.sendMessageDelayed(msg, delayMillis);
			return;
		}
		cn.jiguang.verifysdk.aa.k.e("VerifyCall", "alreadyDone sendMsgDelayed， what=" + msgId + " token=" + e.f());
	}

	public void a(cn.jiguang.verifysdk.n.g listener2) {
		p = listener2;
	}

	public void b() {
		h = true;
	}

	public void b(int msgId) {
		if (o != null) {
			o.removeMessages(msgId, this);
		}
	}

	public void c() {
		f ff = e;
		if (ff != null && ff.e() > 0) {
			String msg2 = "";
			if (e.b != 2000) {
				ff.d = b;
			} else {
				// With code 2000 the text goes through p.c into e.e and e.d is left alone; any
				// other code copies b into e.d and e.e ends up empty.
				msg2 = cn.jiguang.verifysdk.aa.p.c(b);
			}
			e.h();
			e.e = msg2;
			e.b(a);
			e = new f(i, n, m, l);
		}
	}

	public void c(int msgId) {
		if (!h) {
			Message msg = Message.obtain();
			msg.what = msgId;
			msg.obj = this;
			o.sendMessage(msg);
			return;
		}
		cn.jiguang.verifysdk.aa.k.e("VerifyCall", "alreadyDone sendMsg， what=" + msgId + " token=" + e.f());
	}

	public void d() {
		f ff = e;
		if (ff != null && ff.e() > 0) {
			String msg2 = "";
			if (e.b != 6000) {
				ff.d = b;
			} else {
				msg2 = cn.jiguang.verifysdk.aa.p.c(b);
			}
			e.h();
			e.e = msg2;
			e.b(a);
			e = new f(i, n, m, l);
		}
	}

	public void d(int t) {
		// Stored so the replacement record built in c(), d() or e() starts with the latest value.
		n = t;
		f fVar = e;
		if (fVar != null) {
			fVar.a(t);
		}
	}

	public void e() {
		f ff = e;
		if (ff != null && ff.e() > 0) {
			if (e.b != 7001) {
				ff.d = b;
			}
			e.h();
			e.b(a);
			e = new f(i, n, m, l);
		}
	}
}
