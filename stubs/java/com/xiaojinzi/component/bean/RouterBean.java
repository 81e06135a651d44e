// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// one route of a generated route table: the activity it opens.
package com.xiaojinzi.component.bean;

import java.util.List;

public class RouterBean {
    private String desc;
    private Class<?> targetClass;
    private List<Object> pageInterceptors;

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public Class<?> getTargetClass() { return targetClass; }

    public void setTargetClass(Class<?> targetClass) { this.targetClass = targetClass; }

    public List<Object> getPageInterceptors() { return pageInterceptors; }

    public void setPageInterceptors(List<Object> pageInterceptors) { this.pageInterceptors = pageInterceptors; }
}
