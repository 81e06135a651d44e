/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.seldeno.app.networkrequest.model;

public class UserModifyInfo {
}
