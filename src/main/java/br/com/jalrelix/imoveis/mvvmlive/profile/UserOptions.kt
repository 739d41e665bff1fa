/*
 * Describes one profile option row: a title string, an optional drawable in url, and an action.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UserOptions(@StringRes val title: Int, @DrawableRes val url: Int?, val action: ProfileFragment.ACTION)
