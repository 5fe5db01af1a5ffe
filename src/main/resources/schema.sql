CREATE TABLE IF NOT EXISTS Ambiente (
    idAmbiente NUMBER(10) PRIMARY KEY,
    filas NUMBER(10) NOT NULL,
    colunas NUMBER(10) NOT NULL
);

CREATE TABLE IF NOT EXISTS Assento (
    linha NUMBER(10) NOT NULL,
    coluna NUMBER(10) NOT NULL,
    idAmbiente NUMBER(10) NOT NULL
);

CREATE TABLE IF NOT EXISTS Evento (
    idEvento NUMBER(10),
    dataEvento DATE NOT NULL,
    hora DATE NOT NULL,
    nome VARCHAR2(100),
    preco NUMBER(10),
    idAmbiente NUMBER(10) NOT NULL,
    CONSTRAINT CHAVEPRIMARIAEVENTO PRIMARY KEY (idEvento),
    CONSTRAINT DATAEHORAUNICAS UNIQUE (dataEvento, hora, idAmbiente)
);

CREATE TABLE IF NOT EXISTS StatusAssento (
    linha NUMBER(10) NOT NULL,
    coluna NUMBER(10) NOT NULL,
    idEvento NUMBER(10) NOT NULL,
    status NUMBER(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS Funcionario (
    cpf VARCHAR2(11) PRIMARY KEY,
    nome VARCHAR2(100),
    email VARCHAR2(100),
    senha VARCHAR2(100)
);

CREATE TABLE IF NOT EXISTS Endereco (
    cpfFuncionario VARCHAR2(11) NOT NULL,
    Logradouro VARCHAR2(100),
    Numero NUMBER(10),
    Bairro VARCHAR2(100),
    Cidade VARCHAR2(100),
    UF VARCHAR2(2),
    CEP NUMBER(10),
    Complemento VARCHAR2(100)
);

CREATE TABLE IF NOT EXISTS Telefone (
    cpfFuncionario VARCHAR2(11) NOT NULL,
    DDD NUMBER(3),
    Numero NUMBER(10)
);
