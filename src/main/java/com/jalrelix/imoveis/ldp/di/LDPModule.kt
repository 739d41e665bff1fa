package com.jalrelix.imoveis.ldp.di

import com.jalrelix.imoveis.ldp.PhoneLeadViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

object LDPModule {
    val module: Module = module {
        // Koin must be able to resolve all five constructor parameters.
        viewModelOf(::PhoneLeadViewModel)
    }
}
