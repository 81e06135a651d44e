/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.seldeno.app.networkrequest.model;

public class H5WeiXinLogin {
}
