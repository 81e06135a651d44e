package com.seldeno.app.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送 自定义Service
 */

public class PushService extends JCommonService {
}
