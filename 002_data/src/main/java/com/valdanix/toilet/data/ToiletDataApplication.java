/*
 * Starts the Spring Boot application and scans every component under com.valdanix, so handlers and
 * services from shared packages get wired in.
 */
package com.valdanix.toilet.data;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan("com.valdanix")
public class ToiletDataApplication {

    public static void main(String[] args) {
        SpringApplication.run(ToiletDataApplication.class, args);
    }
}
