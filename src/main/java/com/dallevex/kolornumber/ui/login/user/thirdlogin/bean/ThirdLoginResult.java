/*
 * Plain holder for a third-party account's id, name, secret, token, gender and avatar; toString
 * prints all of them except gender.
 */
package com.dallevex.kolornumber.ui.login.user.thirdlogin.bean;

public class ThirdLoginResult {
    public String id;
    public String username;
    public String secret;
    public String token;
    public String gender;
    public String avatorUrl;

    @Override
    public String toString() {
        return "id:" + id + "  username:" + username + "  secret:" + secret + "  token:" + token + "   avatorUrl:" + avatorUrl;
    }
}
