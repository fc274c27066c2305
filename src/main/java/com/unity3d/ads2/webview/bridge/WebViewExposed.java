/*
 * Marks methods with an annotation kept at run time, so reflection can find those methods while
 * the program runs.
 */
package com.unity3d.ads2.webview.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebViewExposed {
}
