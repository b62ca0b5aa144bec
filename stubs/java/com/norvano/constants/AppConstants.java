// Stand-in for the KL SDK: the values that its server's answers leave.
package com.norvano.constants;

public class AppConstants {
    public static String Sessid;
    public static String Token;
    public static String qq;
    public static String phone;
    public static String customer_qq;
    public static String H5LoginLink;
    public static String is_auth;
    public static int isnonage;
    public static int isautonym;
    public static String ver_id = "";
}
