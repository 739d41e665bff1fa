/*
 * Wraps any Throwable so Resource.error can carry it as its exception.
 */
package br.com.jalrelix.imoveis.domain

class AppException(val exception: Throwable) : java.lang.Exception()
