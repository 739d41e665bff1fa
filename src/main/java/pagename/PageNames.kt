package pagename

import br.com.jalrelix.imoveis.commons.enums.Page

/** The page name a screen-view event sends for [page]. */
fun toPageName(page: Page): String = page.toPageName()
