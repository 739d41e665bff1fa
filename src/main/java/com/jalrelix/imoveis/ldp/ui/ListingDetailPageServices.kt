package com.jalrelix.imoveis.ldp.ui

/**
 * Collects the views of the similar-listing components shown on the detail page. The page only
 * holds it.
 */
class ComponentViewsFlowCollector

/**
 * The system share feature of the detail page. The page only holds it.
 */
class FeatureSystemShare
