CREATE SEQUENCE hibernate_sequence;

CREATE TABLE posto (
    id_posto integer PRIMARY KEY,
    codigo_sigpes varchar(20)
);

-- (saram, ativo) é a chave: quem volta ao SIGPES ganha nova linha ativa ao lado da inativa
CREATE TABLE efetivo_sigpes (
    saram varchar(20) NOT NULL,
    identificacao varchar(20),
    nome varchar(200),
    id_posto integer,
    sigla_posto varchar(20),
    cpf varchar(20),
    ativo integer NOT NULL,
    PRIMARY KEY (saram, ativo)
);

CREATE TABLE efetivo_sigpes_contato (
    id bigint PRIMARY KEY,
    saram varchar(20),
    email varchar(200) NOT NULL UNIQUE,
    telefone varchar(40)
);
