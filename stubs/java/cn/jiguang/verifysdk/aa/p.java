// Stand-in for the JiGuang verify SDK's internal string helper (aa.p), with the one call o/g.java
// makes: it turns a possibly missing message into a string safe to store.
package cn.jiguang.verifysdk.aa;

public class p {
    private p() {
    }

    public static String c(String s) {
        return s == null ? "" : s.trim();
    }
}
