// Stand-in for the JiGuang verify SDK's internal record of one verification step (o.f), with the
// members o/g.java uses: it keeps the step's result in memory and reports it to the debug log only.
package cn.jiguang.verifysdk.o;

import android.content.Context;

import cn.jiguang.verifysdk.aa.k;

public class f {
    /** Result code of the step. */
    public int b;
    /** Result message. */
    public String d;
    /** Extra result data. */
    public String e;

    private final g.a step;
    private int type;
    private final long startTime;
    private final long simId;
    private long endTime;

    public f(g.a step, int type, long startTime, long simId) {
        this.step = step;
        this.type = type;
        this.startTime = startTime;
        this.simId = simId;
    }

    public void a(int type) {
        this.type = type;
    }

    /** Reports the finished record: only to the debug log. */
    public void b(Context context) {
        k.c("VerifyRecord", step + " type=" + type + " code=" + b + " msg=" + d + " cost="
                + (endTime - startTime) + "ms");
    }

    /** Detail of the result. */
    public String d() {
        return d + (e == null || e.isEmpty() ? "" : " " + e);
    }

    /** How long the step has run so far, in ms; above 0 once the step started. */
    public int e() {
        return (int) Math.max(0, System.currentTimeMillis() - startTime);
    }

    /** Label of the step, for log lines. */
    public String f() {
        return step + "#" + simId;
    }

    /** Marks the step finished. */
    public void h() {
        endTime = System.currentTimeMillis();
    }
}
