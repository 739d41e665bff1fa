package com.brimeria.designsystem.components.zap.checkbox

import banner.style.CheckboxStyle

/**
 * Base class of the ZAP checkbox styles.
 */
abstract class ZapCheckboxStyle : CheckboxStyle
