/*
 * Empty holder with no fields; an instance carries no data.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 微信授权登录返回的门店信息
 */
public class WxAuthCompany {


    public WxAuthCompany() {
    }
}
