package org.apache.http.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for HttpCore's old ThreadSafe marker (httpcore 4.4.16, which httpclient 4.5.14 needs, no longer holds it):
 * marks a class whose instances may be shared between threads. It carries no behaviour.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ThreadSafe {
}
