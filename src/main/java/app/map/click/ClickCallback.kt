package app.map.click

/**
 * Owner of the map controls' click listeners: the overlays' binding, which MapControlClickListener
 * reads the clicked control's view model from.
 */
interface ClickCallback
