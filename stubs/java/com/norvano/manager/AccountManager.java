// Stand-in for the KL SDK: keeps the login message.
package com.norvano.manager;

import com.norvano.model.protocol.bean.LoginMessage;

public class AccountManager {
    private static LoginMessage loginMessage;

    public static void setLoginMessage(LoginMessage message) {
        loginMessage = message;
    }

    public static LoginMessage getLoginMessage() {
        return loginMessage;
    }
}
