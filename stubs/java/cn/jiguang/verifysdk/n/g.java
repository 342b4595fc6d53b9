// Stand-in for the JiGuang verify SDK's internal result listener (n.g): o/g.java hands it the
// result code, message and operator of a verification.
package cn.jiguang.verifysdk.n;

public interface g {
    void a(int code, String msg, String operator);
}
