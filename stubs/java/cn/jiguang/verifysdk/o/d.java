// Stand-in for the JiGuang verify SDK's internal class o.d: only the type of a field in o/g.java.
package cn.jiguang.verifysdk.o;

public class d {
}
