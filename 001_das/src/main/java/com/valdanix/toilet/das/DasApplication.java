/*
 * Starts a Spring Boot context, then takes the Server bean from it and starts that server.
 */
package com.valdanix.toilet.das;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan("com.valdanix")
public class DasApplication
{
    public static void main( String[] args )
    {
        ApplicationContext ctx = SpringApplication.run(DasApplication.class, args);
        // getBean throws unless exactly one Server bean exists.
        Server server = ctx.getBean(Server.class);
        server.start();
    }
}
