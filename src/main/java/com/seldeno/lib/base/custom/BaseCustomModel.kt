package com.seldeno.lib.base.custom

import java.io.Serializable

/**
 * 其他界面自定义
 */
class BaseCustomModel : Serializable {

}
