/*
 * Holds the absolute addresses of the backend's v1 REST endpoints as string constants, one per
 * resource such as users, clients, promoters, teams, messages, products, bonus points, SMS
 * captchas and call logs, for the network layer to request.
 */
package com.calbevo.khgg.network;

public interface NetAddress {

    /**
     * Interface fields are implicitly public static final, and every endpoint below writes out the
     * full address instead of joining onto this prefix, so a new host or version means editing
     * each constant.
     */
    final String HeadV1 = "https://api.backend.example/v1/";
    final String login = "https://api.backend.example/v1/user"; // 登录
    final String client = "https://api.backend.example/v1/client";   // 客户管理
    final String promoter = "https://api.backend.example/v1/promoter";   // 推客管理
    final String team = "https://api.backend.example/v1/team";   // 团队管理
    final String team_invite = "https://api.backend.example/v1/team_invite";   // 团队邀请

    final String team_assign = "https://api.backend.example/v1/team_assign";   // 团队分配
    final String message = "https://api.backend.example/v1/message";   // 消息管理
    final String upgrade = "https://api.backend.example/v1/upgrade";   // 检查更新
    final String product = "https://api.backend.example/v1/product";   // 商品管理
    final String bonus = "https://api.backend.example/v1/bonus";   // 积分管理

    final String clientType = "https://api.backend.example/v1/client_type";   // 获取客户类型
    final String phoneType = "https://api.backend.example/v1/phone_type";
    final String sms = "https://api.backend.example/v1/captcha_sms";
    final String smsExample = "https://api.backend.example/v1/sms_template";

    final String callLog = "https://api.backend.example/v1/call_log";
    final String withdraw = "https://api.backend.example/v1/withdraw";
    final String referer = "https://api.backend.example/v1/referer";
    final String userTotal = "https://api.backend.example/v1/user_total";

}
