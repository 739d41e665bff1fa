/*
 * Checked exception that stores its own message and returns it from getMessage, because super()
 * receives none.
 */
package com.jalderex.madmetrics.model.common;

public final class InvalidParamsException extends Exception {
   private final String message;

   @Override
   public final String getMessage() {
      return this.message;
   }

   public InvalidParamsException(String message) {
      super();
      this.message = message;
   }
}
