package com.github.lanveria.qcloudim;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 通过@EnableQcloudim注解启用Qcloudim组件
 *
 * @see Qcloudim
 * @see QcloudimAutoConfiguration
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import({QcloudimAutoConfiguration.class})
public @interface EnableQcloudim {
}
