package com.seldeno.app.webview.command;

import android.content.Context;

import java.util.Map;

/**
 * Command 模式 (行为型模式)
 * H5 调用原生的命令接口
 */
public interface Command {

    /**
     * 更新标题的命令名称
     */
    String COMMAND_UPDATE_TITLE = "xiangxue_webview_update_title";


    /**
     * 更新标题命令的标题参数名
     */
    String COMMAND_UPDATE_TITLE_PARAMS_TITLE = "xiangxue_webview_update_title_params_title";


    /**
     * command:命令的 入口
     *
     * @param context
     * @param params     H5 传入的参数
     * @param resultBack 结果回调
     */
    void exec(Context context, Map params, ResultBack resultBack);


    /**
     * 返回命令名称
     *
     * @return
     */
    String name();


    /**
     * h5 支付
     */
    void execH5Pay(Context context, Map params, String out_trade_no, String sign);

    /**
     * 外部跳转处理
     * @param context
     * @param jumpType  跳转类型
     * @param params    跳转参数
     * @param resultBack  回调
     */
    void execJump(Context context, int jumpType, Map params, ResultBack resultBack);
}
