package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.core.domain.entity.glossary.Glossary

// Inicializador do glossário carregado de forma lazy pelo repositório (`glossary`)
internal fun SavedSearchRepository.glossaryValue(): Glossary =
    glossaryInteractor.execute()
